/*
 * Checked exception for AC-4 errors; create is a static factory that just calls the constructor
 * with the message.
 */
package unnamed;

/** Malformed AC-4 data. */
public final class Ac4ParseException extends Exception {
    public Ac4ParseException(String message) {
        super(message);
    }

    public static Ac4ParseException create(String message) {
        return new Ac4ParseException(message);
    }
}
