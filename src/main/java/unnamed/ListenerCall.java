package unnamed;

import kotlin.jvm.functions.Function1;

// An event for the listeners: a listener that is a Function1 is handed the event's id.
public class ListenerCall implements EventBus.Event {
    public final int id;

    public ListenerCall(int id) {
        this.id = id;
    }

    @Override
    public void invoke(Object listener) {
        if (listener instanceof Function1) {
            ((Function1) listener).invoke(id);
        }
    }
}
