package unnamed;

// Decides whether a subscriber is the current one at a given time.
public interface TopicConfig {
    boolean accepts(Subscriber subscriber, long now);
}
