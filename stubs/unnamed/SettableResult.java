// Stand-in for an obfuscated library settable result: set once, with a value (set) or a failure (setException).
package unnamed;

import java.util.concurrent.ExecutionException;

public abstract class SettableResult implements AsyncResult {
    private boolean done;
    private Object value;
    private Throwable failure;

    // Returns false if the result was already set.
    public synchronized boolean set(Object value) {
        if (done) {
            return false;
        }
        this.value = value;
        done = true;
        return true;
    }

    public synchronized boolean setException(Throwable failure) {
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
