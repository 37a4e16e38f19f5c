package unnamed;

// Makes the error scopes and types that stand for what could not be resolved.
public final class ErrorFactory {
    public static final DeclarationName ERROR_MODULE = new DeclarationName("<Error module>");

    private ErrorFactory() {
    }

    public static FailingScope createErrorScope(ErrorScopeType kind, String... args) {
        return new FailingScope(kind, args);
    }

    public static FailingTypeConstructor createErrorTypeConstructor(ErrorTypeCategory kind, String... args) {
        return new FailingTypeConstructor(kind, args);
    }
}
