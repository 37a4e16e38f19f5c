package unnamed;

/** Hash steps for value classes. */
public final class StateFormatter {
    /** (seed + hash of text, 0 for null) * multiplier. */
    public static int combineHash(int seed, int multiplier, String text) {
        return (seed + (text == null ? 0 : text.hashCode())) * multiplier;
    }
}
