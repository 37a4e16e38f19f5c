package unnamed;

public final class Messages {
    private Messages() {
    }

    // Fails with message followed by subject; never returns.
    public static void report(Object subject, String message) {
        throw new IllegalStateException(message + subject);
    }
}
