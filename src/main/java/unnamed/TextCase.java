package unnamed;

import java.util.Locale;

/** Case changes that ignore the device locale. */
public final class TextCase {
    public static String toUpperInvariant(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
