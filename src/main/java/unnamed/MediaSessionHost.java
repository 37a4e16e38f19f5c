package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A media controller: its session state and the listeners told when that state changes. */
public final class MediaSessionHost {
    public final Object lock = new Object();
    public final MediaSessionState state = new MediaSessionState();
    public final List<Runnable> listeners = new ArrayList<>();

    /** Runs every listener, in the order they were added. */
    public void notifyChanged() {
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
