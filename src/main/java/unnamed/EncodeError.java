package unnamed;

// An encoder failure with its message and cause.
public class EncodeError extends Exception {
    public EncodeError(String message, Throwable cause) {
        super(message, cause);
    }
}
