package unnamed;

public final class TaskResults {
    private TaskResults() {
    }

    // A task already finished with result.
    public static ApiTask forResult(Object result) {
        return new ApiTask(result, null);
    }
}
