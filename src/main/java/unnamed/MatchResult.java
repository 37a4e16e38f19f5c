/*
 * Holds the outcome of an override check as a numeric code plus a reason string. OVERRIDABLE is
 * one shared success instance, and incompatible builds code 3 results.
 */
package unnamed;

// An override check result: 1 overridable, 2 conflict, 3 incompatible; with the reason.
public final class MatchResult {
    public static final MatchResult OVERRIDABLE = new MatchResult(1, "SUCCESS");

    private final int result;
    public final String message;

    public MatchResult(int result, String message) {
        this.result = result;
        this.message = message;
    }

    public static MatchResult incompatible(String message) {
        return new MatchResult(3, message);
    }

    public int getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Prints the code, then the reason.
        return result + ": " + message;
    }
}
