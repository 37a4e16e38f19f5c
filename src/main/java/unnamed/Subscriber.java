package unnamed;

// One entry of an event bus topic's queue.
public interface Subscriber {
}
