package unnamed;

/** The audio session id, the handler its change is announced on, and the id last announced. */
public class AudioSessionState {
    public Object audioSessionId;
    public Object eventHandler;
    public Integer announcedSessionId;

    public AudioSessionState(LooperHandler eventHandler) {
        this.eventHandler = eventHandler;
    }
}
