package unnamed;

// Told about a camera's capture results.
public interface CaptureCallback {
}
