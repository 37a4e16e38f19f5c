package unnamed;

/** Turns a failure that must not be swallowed into an unchecked one. */
public final class TimerDriver {
    public static void handleFailure(Throwable error) {
        throw new RuntimeException(error);
    }
}
