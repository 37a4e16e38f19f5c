/*
 * Interface for scheduling a VoidCallback at a millisecond time and clearing scheduled entries.
 */
package unnamed;

public interface TimedCallbackStore {
    void clear();

    void scheduleAt(long whenMs, VoidCallback voidCallback);
}
