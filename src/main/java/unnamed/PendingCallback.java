package unnamed;

/** A callback still waiting to run. */
public interface PendingCallback {
    void cancel();
}
