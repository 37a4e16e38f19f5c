package unnamed;

import java.util.concurrent.Executor;

/** A registered listener and the executor it runs on. */
public class RequestEntry {
    public final Executor executor;
    public final Runnable listener;

    public RequestEntry(Executor executor, Runnable listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
