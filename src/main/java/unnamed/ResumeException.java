package unnamed;

// Thrown by a suspend body that fails when resumed.
public class ResumeException extends Exception {
    public ResumeException(String message, Throwable cause) {
        super(message, cause);
    }
}
