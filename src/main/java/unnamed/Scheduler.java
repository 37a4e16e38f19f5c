package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

// Schedules events: looks up the named backend, encodes, and stores the result on the executor.
public final class Scheduler {
    public static final Logger LOGGER = Logger.getLogger("Scheduler");

    // Backends by name.
    public static final class Backends {
        private final Map<String, TransportBackend> byName = new HashMap<>();

        public Backends(Map<String, TransportBackend> backends) {
            byName.putAll(backends);
        }

        public TransportBackend find(String name) {
            return byName.get(name);
        }
    }

    public final Backends backends;
    public final Executor executor;
    // Encoded events in the order ScheduleTask stored them.
    public final List<EventPayload> stored = Collections.synchronizedList(new ArrayList<>());

    public Scheduler(Map<String, TransportBackend> backends, Executor executor) {
        this.backends = new Backends(backends);
        this.executor = executor;
    }
}
