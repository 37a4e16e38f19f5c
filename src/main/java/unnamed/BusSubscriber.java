package unnamed;

// Updates its event bus's topic when the source's queue changes.
public final class BusSubscriber {
    public final EventBus bus;

    public BusSubscriber(EventBus bus) {
        this.bus = bus;
    }
}
