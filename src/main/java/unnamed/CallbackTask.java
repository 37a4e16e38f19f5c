package unnamed;

// Posts a session callback; mode 1 reports that encoding stopped.
public final class CallbackTask implements Runnable {
    public final SessionCallback callback;
    public final int mode;

    public CallbackTask(SessionCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 1) {
            callback.onEncodeStop();
        }
    }
}
