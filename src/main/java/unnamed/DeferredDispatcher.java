package unnamed;

import java.util.ArrayDeque;

/** Queues actions until it is ready; TaskRunnable mode 1 marks it ready and dispatches. */
public class DeferredDispatcher {
    public boolean ready;
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();

    /** Runs the queued actions in order; nothing runs while not ready. */
    public void dispatch() {
        while (ready && !queue.isEmpty()) {
            queue.poll().run();
        }
    }
}
