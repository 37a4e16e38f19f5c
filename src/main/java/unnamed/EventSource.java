package unnamed;

// Reports its current subscriber queue.
public interface EventSource {
    SubscriberList getSubscribers();
}
