package unnamed;

// Passes a producer's results and failure on to the RequestReleaser that made it.
public final class ForwardingConsumer {
    public final int mode;
    public final RequestReleaser target;

    public ForwardingConsumer(int mode, RequestReleaser target) {
        this.mode = mode;
        this.target = target;
    }

    // status bit 0 marks the last result.
    public void onNewResult(Object result, int status) {
        target.onNewResult(result, status, target.registry);
    }

    public void onFailure(Throwable failure) {
        target.setFailure(failure);
    }
}
