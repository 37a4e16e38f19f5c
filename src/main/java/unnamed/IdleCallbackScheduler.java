package unnamed;

import com.facebook.react.modules.core.JavaTimerManager;

/** Posts the timer manager's frame callback once (TaskRunnable mode 8). */
public class IdleCallbackScheduler {
    public boolean posted;
    public final JavaTimerManager owner;

    public IdleCallbackScheduler(JavaTimerManager owner) {
        this.owner = owner;
    }
}
