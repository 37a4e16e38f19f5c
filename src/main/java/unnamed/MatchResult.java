package unnamed;

// An override check result: 1 overridable, 2 conflict, 3 incompatible; with the reason.
public final class MatchResult {
    public static final MatchResult OVERRIDABLE = new MatchResult(1, "SUCCESS");

    private final int count;
    public final String message;

    public MatchResult(int count, String message) {
        this.count = count;
        this.message = message;
    }

    public static MatchResult incompatible(String message) {
        return new MatchResult(3, message);
    }

    public int getCount() {
        return count;
    }

    @Override
    public String toString() {
        return count + ": " + message;
    }
}
