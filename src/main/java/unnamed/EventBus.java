package unnamed;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

// Sends player events to every listener and keeps the time each event id was last sent.
public class EventBus {
    // An event: what to do with one listener.
    public interface Event {
        void invoke(Object listener);
    }

    public final TopicNode topic;
    public final ClockSource clock;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, Long> eventTimes = new ConcurrentHashMap<>();

    public EventBus(TopicNode topic, ClockSource clock) {
        this.topic = topic;
        this.clock = clock;
    }

    // A new time stamp for an event.
    public long createEventTime() {
        return clock.now();
    }

    // The time the topic's queue was last updated.
    public long currentEventTime() {
        return topic.version;
    }

    public void sendEvent(long eventTime, int eventId, Event event) {
        eventTimes.put(eventId, eventTime);
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
