package unnamed;

// Hears an encoder session's stop and its errors.
public interface SessionCallback {
    void onEncodeStop();

    void onEncodeError(EncodeError error);
}
