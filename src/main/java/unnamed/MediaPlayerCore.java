package unnamed;

/** The player side that announces its release on the event bus (TaskRunnable mode 5). */
public class MediaPlayerCore {
    public final EventBus eventBus;

    public MediaPlayerCore(EventBus eventBus) {
        this.eventBus = eventBus;
    }
}
