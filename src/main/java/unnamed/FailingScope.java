package unnamed;

// A member scope with no members, standing for one that could not be resolved.
public final class FailingScope implements MemberLookup {
    public final ErrorScopeType kind;
    public final String debugMessage;

    public FailingScope(ErrorScopeType kind, String[] args) {
        this.kind = kind;
        this.debugMessage = String.format(kind.format, (Object[]) args);
    }

    @Override
    public String toString() {
        return "ErrorScope{" + debugMessage + "}";
    }
}
