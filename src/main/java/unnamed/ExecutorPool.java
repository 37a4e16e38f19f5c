package unnamed;

import java.util.concurrent.ExecutorService;

// The shared executor that releases audio tracks, counted by pending releases under LOCK.
public final class ExecutorPool {
    public static final Object LOCK = new Object();
    public static int refCount;
    public static ExecutorService executor;

    private ExecutorPool() {
    }
}
