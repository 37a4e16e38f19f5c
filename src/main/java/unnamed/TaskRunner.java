package unnamed;

import java.util.concurrent.Executor;

/** An Executor; kind 2 runs each task at once on the calling thread. */
public final class TaskRunner implements Executor {
    public final int kind;

    public TaskRunner(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
