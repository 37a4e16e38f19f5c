package unnamed;

/** Caps notification texts at 5120 characters, as the platform does. */
public final class TextLimits {
    public static CharSequence limit(CharSequence text) {
        return NoticeBuilder.limitText(text);
    }
}
