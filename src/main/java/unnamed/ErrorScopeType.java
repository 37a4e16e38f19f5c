package unnamed;

// Kinds of error scopes, each with its debug message format.
public enum ErrorScopeType {
    SCOPE_FOR_ERROR_CLASS("Error scope for class %s with arguments: %s");

    public final String format;

    ErrorScopeType(String format) {
        this.format = format;
    }
}
