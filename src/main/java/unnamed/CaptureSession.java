package unnamed;

/** An open capture session; SessionController holds the active one. */
public interface CaptureSession {
}
