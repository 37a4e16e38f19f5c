package unnamed;

// A posted callback; mode 7 tells a ReleaseCallback that its release finished.
public final class PostTask implements Runnable {
    public final int mode;
    public final Object target;

    public PostTask(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        if (mode == 7) {
            ((ReleaseCallback) target).onReleased();
        }
    }
}
