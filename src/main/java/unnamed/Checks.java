/*
 * Static guards that throw IllegalArgumentException or NullPointerException with the caller's
 * message; checkNotNull returns its argument so it can be used inline.
 */
package unnamed;

// Argument checks that fail with the given message.
public final class Checks {
    private Checks() {
    }

    public static void checkArgument(String message, boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    public static Object checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
