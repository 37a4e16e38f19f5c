package unnamed;

// An event for the listeners, as ListenerCall.
public final class ListenerCallback extends ListenerCall {
    public ListenerCallback(int id) {
        super(id);
    }
}
