package unnamed;

// The constructor of an error type, named by its debug message.
public final class FailingTypeConstructor {
    public final ErrorTypeCategory kind;
    public final String debugName;

    public FailingTypeConstructor(ErrorTypeCategory kind, String[] args) {
        this.kind = kind;
        this.debugName = String.format(kind.format, (Object[]) args);
    }

    @Override
    public String toString() {
        return debugName;
    }
}
