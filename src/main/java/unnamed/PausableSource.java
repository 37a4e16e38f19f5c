package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

// A source whose listeners, each with its own executor, are told its current state token.
public final class PausableSource {
    public final Map<StateListener, Executor> listeners = new ConcurrentHashMap<>();
    public volatile StateToken token;

    public PausableSource(StateToken token) {
        this.token = token;
    }
}
