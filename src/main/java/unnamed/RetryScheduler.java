package unnamed;

// Runs a retrying suspend call; resumed with its continuation, which holds label and result.
public interface RetryScheduler {
    Object execute(ResumeContinuation continuation);
}
