package unnamed;

// Member visibility.
public enum VisibilityLevels {
    PUBLIC
}
