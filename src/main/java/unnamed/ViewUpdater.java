package unnamed;

/** A view part that redraws itself from its current state (TaskRunnable mode 12). */
public interface ViewUpdater {
    void refresh();
}
