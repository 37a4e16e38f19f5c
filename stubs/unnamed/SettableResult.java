// Stand-in for an obfuscated library settable result: set once, with a value (j) or a failure (k).
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class SettableResult implements AsyncResult {
    private boolean done;
    private Object value;
    private Throwable failure;

    // Returns false if the result was already set.
    public synchronized boolean j(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean k(Throwable failure) {
        if (done) {
            return false;
        }
        this.failure = failure;
        done = true;
        return true;
    }

    @Override
    public synchronized Object get() throws ExecutionException {
        if (!done) {
            throw new IllegalStateException("result not set yet");
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
