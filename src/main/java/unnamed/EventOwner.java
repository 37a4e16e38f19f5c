package unnamed;

// Owns an EventDispatcher: the renderer whose events go out through context.
public class EventOwner {
    public final RendererEventListener context;

    public EventOwner(RendererEventListener context) {
        this.context = context;
    }
}
