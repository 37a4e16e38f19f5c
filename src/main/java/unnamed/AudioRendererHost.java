package unnamed;

import android.content.Context;

/** Audio renderer side that asks the system for a session id (TaskRunnable mode 4). */
public class AudioRendererHost {
    public final AudioSessionState sessionState;
    public final Context context;

    public AudioRendererHost(AudioSessionState sessionState, Context context) {
        this.sessionState = sessionState;
        this.context = context;
    }
}
