package unnamed;

/** Work posted to run later (TaskRunnable mode 19). */
public interface DeferredAction {
    void execute();
}
