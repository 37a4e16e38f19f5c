// Stand-in for an obfuscated Guava Ints helper: f is saturatedCast (long to int, clamped).
package unnamed;

public final class f08 {
    private f08() {
    }

    public static int f(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
