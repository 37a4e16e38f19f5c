package unnamed;

/** Counts posted runnables not yet run; TaskRunnable mode 26 counts one down. */
public class PendingCounter {
    public int pendingCount;
}
