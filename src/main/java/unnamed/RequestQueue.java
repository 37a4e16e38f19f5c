package unnamed;

import java.util.concurrent.Executor;

/** Holds at most one pending request and submits it to its executor (TaskRunnable mode 13). */
public class RequestQueue {
    public final Object lock = new Object();
    public final Executor executor;
    public Runnable pendingRunnable;
    public PendingRequest pendingRequest;

    public RequestQueue(Executor executor) {
        this.executor = executor;
    }

    public void submit(PendingRequest request) {
        executor.execute(request);
    }
}
