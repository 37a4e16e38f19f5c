package unnamed;

import java.util.HashMap;

/** Pending callbacks by key. */
public class CallbackMap extends HashMap<Object, PendingCallback> {
}
