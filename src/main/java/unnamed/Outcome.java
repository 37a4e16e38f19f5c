package unnamed;

/** How building a component ended: its value, or the failure. */
public final class Outcome {
    public volatile boolean done;
    public volatile Object value;
    public volatile Throwable error;

    public synchronized void complete(Object value) {
        if (done) return;
        this.value = value;
        done = true;
    }

    public synchronized void fail(Throwable error) {
        if (done) return;
        this.error = error;
        done = true;
    }
}
