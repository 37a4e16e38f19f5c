package unnamed;

/** Something refreshed when posted (TaskRunnable mode 24). */
public interface RefreshTrigger {
    void trigger();
}
