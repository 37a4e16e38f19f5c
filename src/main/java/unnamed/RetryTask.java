package unnamed;

// An event's transport target: the name of the backend that sends it.
public final class RetryTask {
    public final String backend;

    public RetryTask(String backend) {
        this.backend = backend;
    }
}
