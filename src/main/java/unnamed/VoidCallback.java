/*
 * Callback with a single no-argument method that is called when the work is done.
 */
package unnamed;

public interface VoidCallback {
    void onDone();
}
