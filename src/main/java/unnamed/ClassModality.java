package unnamed;

// How a class may be extended.
public enum ClassModality {
    OPEN
}
