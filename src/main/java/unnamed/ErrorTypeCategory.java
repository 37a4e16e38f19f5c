package unnamed;

// Kinds of error types, each with its debug message format.
public enum ErrorTypeCategory {
    ERROR_CLASS("Error class");

    public final String format;

    ErrorTypeCategory(String format) {
        this.format = format;
    }
}
