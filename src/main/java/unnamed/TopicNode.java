package unnamed;

// An event bus topic: its subscriber queue, first and last entries, the current entry (cache)
// and the time of the last update (version).
public final class TopicNode {
    public ListUtils subscribers = ListUtils.copyOf(new SubscriberList());
    public Subscriber first;
    public Subscriber last;
    public Subscriber cache;
    public TopicConfig config;
    public long version;

    public TopicNode(TopicConfig config) {
        this.config = config;
    }

    // The first queued subscriber the config accepts now; fallback when none does or no config.
    public static Subscriber create(ClockSource clock, ListUtils subscribers, Subscriber fallback, TopicConfig config) {
        if (config != null) {
            long now = clock.now();
            for (Object item : subscribers) {
                if (config.accepts((Subscriber) item, now)) {
                    return (Subscriber) item;
                }
            }
        }
        return fallback;
    }

    public void setVersion(long time) {
        this.version = time;
    }
}
