package unnamed;

// Thrown by a resumed suspend function whose step failed.
public class ContinuationException extends Exception {
    public ContinuationException(String message, Throwable cause) {
        super(message, cause);
    }
}
