package unnamed;

/** Owns the pending callbacks that TaskRunnable mode 2 cancels; null means none. */
public class CallbackOwner {
    public CallbackMap callbacks;
}
