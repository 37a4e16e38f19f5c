package unnamed;

/** Formats a range bound: Integer.MAX_VALUE (open end) becomes "", any other value its digits. */
public final class IntFormatter {
    public static String format(int value) {
        return value == Integer.MAX_VALUE ? "" : String.valueOf(value);
    }
}
