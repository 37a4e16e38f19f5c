package unnamed;

import java.util.concurrent.Executor;

// A task that runs listeners on a given executor when it finishes.
public interface ListenableTask {
    void addListener(Executor executor, TaskListener listener);
}
