package unnamed;

/** Trace section names, cut to the 127 characters the platform accepts. */
public final class TraceNames {
    public static String truncate(String name) {
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
