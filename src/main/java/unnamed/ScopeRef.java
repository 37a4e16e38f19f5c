package unnamed;

// Something that owns member scopes.
public interface ScopeRef {
}
