package unnamed;

import java.util.HashSet;

/**
 * Resets the active session and re-dispatches registered requests (TaskRunnable mode 15):
 * the keys in pendingKeys, or every entry when pendingKeys is null.
 */
public abstract class SessionController {
    public CaptureSession activeSession;
    public final RequestRegistry requestRegistry;
    public HashSet<RequestKey> pendingKeys;

    protected SessionController(RequestRegistry requestRegistry) {
        this.requestRegistry = requestRegistry;
    }

    public abstract void reset();
}
