package unnamed;

// The helper object SharedRegistry creates once and shares.
public final class Utilities {
}
