package unnamed;

import java.util.Map;

// A result that arrives over time: the latest value, finished on the last one or on a failure,
// and closed once. Values replaced or dropped go to closeResult.
public abstract class AbstractResult {
    public Map<String, Object> extras;
    private Object result;
    private boolean finished;
    private boolean closed;

    public boolean close() {
        Object toClose;
        synchronized (this) {
            if (closed) {
                return false;
            }
            closed = true;
            toClose = result;
            result = null;
        }
        if (toClose != null) {
            closeResult(toClose);
        }
        return true;
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized Object getResult() {
        return result;
    }

    // False, and value closed, if this is closed or already finished.
    public boolean setResult(Object value, boolean isLast, Map<String, Object> newExtras) {
        Object toClose = null;
        try {
            synchronized (this) {
                if (newExtras != null) {
                    extras = newExtras;
                }
                if (closed || finished) {
                    toClose = value;
                    return false;
                }
                finished = isLast;
                if (result != value) {
                    toClose = result;
                    result = value;
                }
                return true;
            }
        } finally {
            if (toClose != null) {
                closeResult(toClose);
            }
        }
    }

    public synchronized boolean setFailure(Throwable thrown) {
        if (closed || finished) {
            return false;
        }
        finished = true;
        return true;
    }

    // Releases a value this result no longer holds.
    public void closeResult(Object value) {
    }
}
