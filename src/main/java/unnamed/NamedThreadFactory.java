package unnamed;

import java.util.concurrent.ThreadFactory;

/** Makes the font worker threads: named "fonts-androidx", with the given Java thread priority. */
public final class NamedThreadFactory implements ThreadFactory {
    public final int priority;

    public NamedThreadFactory(int priority) {
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "fonts-androidx");
        thread.setPriority(priority);
        return thread;
    }
}
