package unnamed;

/** Hash and text steps for value classes with int fields. */
public final class CommonOutlines {
    private CommonOutlines() {
    }

    /** (accumulated + hash of value) * multiplier: one step of a data-class hash. */
    public static int mixHash(int value, int accumulated, int multiplier) {
        return (accumulated + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding the parts in order, for the caller to finish. */
    public static StringBuilder builderOf(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }
}
