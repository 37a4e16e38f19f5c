package unnamed;

/** Announces a new audio session id on the state's event thread. */
public final class AudioSessionNotifier implements Runnable {
    public final AudioSessionState state;
    public final Integer sessionId;
    public final int kind;

    public AudioSessionNotifier(AudioSessionState state, Integer sessionId, int kind) {
        this.state = state;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    @Override
    public void run() {
        state.announcedSessionId = sessionId;
    }
}
