package unnamed;

// Owns an EventDispatcher: the renderer whose events go out through context.
public class EventOwner {
    public final ModuleContext2 context;

    public EventOwner(ModuleContext2 context) {
        this.context = context;
    }
}
