package unnamed;

// Told when the system silences or unsilences the stream's recording.
public interface StreamCallback {
    void onSilenceStateChanged(boolean silenced);
}
