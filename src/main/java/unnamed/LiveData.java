/*
 * Keeps observers in a copy-on-write list, so a removal doesn't disturb an iteration that is
 * already running.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

// An observable value's observer list.
public class LiveData {
    public final List<LiveDataObserver> observers = new CopyOnWriteArrayList<>();

    public void removeObserver(LiveDataObserver observer) {
        observers.remove(observer);
    }
}
