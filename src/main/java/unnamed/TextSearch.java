package unnamed;

import kotlin.text.StringsKt;

// Kotlin's text search functions, called the way compiled Kotlin calls them.
public final class TextSearch {
    private TextSearch() {
    }

    // Index of the first of chars at or after start, or -1.
    public static int indexOfAny(CharSequence text, char[] chars, int start, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, start, ignoreCase);
    }

    // Index of str at or after start, or -1. Bits of defaults mark arguments left at their default:
    // 2 for start (0), 4 for ignoreCase (false).
    public static int indexOf(CharSequence text, String str, int start, boolean ignoreCase, int defaults) {
        return StringsKt.indexOf(text, str, (defaults & 2) != 0 ? 0 : start, (defaults & 4) == 0 && ignoreCase);
    }

    // Whether length chars of a from aOffset equal those of b from bOffset (false when out of range).
    public static boolean regionMatches(String a, int aOffset, CharSequence b, int bOffset, int length, boolean ignoreCase) {
        return StringsKt.regionMatches(a, aOffset, b, bOffset, length, ignoreCase);
    }
}
