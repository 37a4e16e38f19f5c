package unnamed;

import java.util.HashMap;

/** Registered entries by key; dispatching an entry runs its listener on its executor. */
public class RequestRegistry {
    public final Object lock = new Object();
    public final HashMap<RequestKey, RequestEntry> entries = new HashMap<>();

    public void dispatch(RequestEntry entry) {
        entry.executor.execute(entry.listener);
    }
}
