// Stand-in for an obfuscated library type (result of async work): reads the outcome once it is set.
package unnamed;

import java.util.concurrent.ExecutionException;

public interface AsyncResult {
    // The value, or the failure wrapped in ExecutionException; IllegalStateException while pending.
    Object get() throws ExecutionException;
}
