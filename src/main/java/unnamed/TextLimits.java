package unnamed;

/** Caps notification texts at 5120 characters, as the platform does. */
public final class TextLimits {
    public static final int MAX_LENGTH = 5120;

    public static CharSequence limit(CharSequence text) {
        if (text == null || text.length() <= MAX_LENGTH) {
            return text;
        }
        return text.subSequence(0, MAX_LENGTH);
    }
}
