package unnamed;

/** Counts started and resumed activities; TaskRunnable mode 28 sends the delayed pause and stop. */
public class AppLifecycleTracker {
    public final LifecycleEventRegistry registry;
    public int startedCount;
    public int resumedCount;
    public boolean pauseSent = true;
    public boolean stopSent = true;

    public AppLifecycleTracker(LifecycleEventRegistry registry) {
        this.registry = registry;
    }
}
