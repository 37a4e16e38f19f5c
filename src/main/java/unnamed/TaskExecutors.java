package unnamed;

/** The shared holder of task executors. */
public final class TaskExecutors {
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    private TaskExecutors() {
    }
}
