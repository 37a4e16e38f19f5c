package unnamed;

import java.util.HashMap;
import java.util.Map;

// What a request carries while it runs: its extras and whether it was cancelled.
public class RequestContext {
    public final Map<String, Object> extras = new HashMap<>();
    private volatile boolean cancelled;

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
