package unnamed;

// Part of a ContextScope, kept by ScopedBase.
public interface ScopeJob {
}
