package unnamed;

// A posted listener call; mode 21 delivers a state token to a StateListener.
public final class Task implements Runnable {
    public final Object target;
    public final int mode;
    public final Object value;

    public Task(Object target, int mode, Object value) {
        this.target = target;
        this.mode = mode;
        this.value = value;
    }

    @Override
    public void run() {
        if (mode == 21) {
            ((StateListener) target).onState((StateToken) value);
        }
    }
}
