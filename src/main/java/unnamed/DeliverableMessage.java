package unnamed;

/** A player message for a target on another thread; TaskRunnable mode 6 delivers it. */
public final class DeliverableMessage {
    public interface Target {
        void handleMessage(int type, Object payload) throws PlayerError;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    public boolean delivered;
    public boolean processed;
    public boolean canceled;

    public DeliverableMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    /** Cancels the message: it is not delivered, and threads waiting for it wake. */
    public synchronized void cancel() {
        canceled = true;
        markProcessed(false);
    }

    /** Marks the message processed and wakes threads waiting for it. */
    public synchronized void markProcessed(boolean wasDelivered) {
        delivered |= wasDelivered;
        processed = true;
        notifyAll();
    }
}
