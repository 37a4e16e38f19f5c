package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

/** Runs a task on an executor and hands back its future. */
public final class TaskHelper {
    public static <T> FutureTask<T> runOn(Callable<T> task, Executor executor) {
        FutureTask<T> future = new FutureTask<>(task);
        executor.execute(future);
        return future;
    }
}
