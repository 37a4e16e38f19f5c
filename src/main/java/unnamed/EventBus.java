package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// Sends player events to every listener.
public class EventBus {
    // An event: what to do with one listener.
    public interface Event {
        void invoke(Object listener);
    }

    public final TopicNode topic;
    public final ClockSource clock;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();

    public EventBus(TopicNode topic, ClockSource clock) {
        this.topic = topic;
        this.clock = clock;
    }

    // A new time stamp for an event.
    public long createEventTime() {
        return clock.now();
    }

    public void sendEvent(long eventTime, int eventId, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
