package unnamed;

import com.facebook.react.modules.core.JavaTimerManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Timer managers told when a headless task ends (TaskRunnable mode 11). */
public class TimerManagerRegistry {
    public final Set<JavaTimerManager> managers = new CopyOnWriteArraySet<>();
}
