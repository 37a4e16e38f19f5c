package unnamed;

import android.view.Choreographer;

import java.util.ArrayDeque;
import java.util.EnumMap;

/** Frame callbacks queued by type until the next frame; instance is null until set up. */
public final class FrameChoreographer {
    public static FrameChoreographer instance;
    public final EnumMap<FrameCallbackType, ArrayDeque<Choreographer.FrameCallback>> queues = new EnumMap<>(FrameCallbackType.class);

    public synchronized void postFrameCallback(FrameCallbackType type, Choreographer.FrameCallback callback) {
        ArrayDeque<Choreographer.FrameCallback> queue = queues.get(type);
        if (queue == null) {
            queue = new ArrayDeque<>();
            queues.put(type, queue);
        }
        queue.add(callback);
    }
}
