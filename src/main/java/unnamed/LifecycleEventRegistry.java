/*
 * Keeps every event it is handed in one list, in the order the events arrive.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives lifecycle events in order. */
public class LifecycleEventRegistry {
    public final List<LifecycleEvent> events = new ArrayList<>();

    public void handleEvent(LifecycleEvent event) {
        events.add(event);
    }
}
