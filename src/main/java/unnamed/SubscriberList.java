package unnamed;

import java.util.ArrayList;

// A mutable list of subscribers, as an event source reports them.
public final class SubscriberList extends ArrayList<Subscriber> {
}
