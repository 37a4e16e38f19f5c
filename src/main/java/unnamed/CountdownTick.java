/*
 * Reposts itself on the bubble's handler through self, which is read on each run. The wall clock
 * decides when it stops.
 */
package unnamed;

import android.widget.TextView;

/** Refreshes a countdown's "Cancelar (n)" label every 250 ms until it ends or is cancelled. */
public final class CountdownTick implements Runnable {
    public final CallbackHolder holder;
    public final long durationMillis;
    public final long startTime;
    public final TextView label;
    public final SpeechBubble bubble;
    public final ObjectRef self;

    public CountdownTick(CallbackHolder holder, long durationMillis, long startTime, TextView label, SpeechBubble bubble, ObjectRef self) {
        this.holder = holder;
        this.durationMillis = durationMillis;
        this.startTime = startTime;
        this.label = label;
        this.bubble = bubble;
        this.self = self;
    }

    @Override
    public void run() {
        if (holder.done) return;
        // The time left is measured from startTime on every run instead of by counting ticks, so
        // late runs don't make the count drift.
        long left = durationMillis - (System.currentTimeMillis() - startTime);
        if (left <= 0) return;
        // This rounds up to whole seconds: 2001 ms left shows 3, 2000 ms shows 2 and 1 ms shows 1.
        // A zero is never shown, because the earlier check returns first.
        label.setText("Cancelar (" + (left + 999L) / 1000L + ")");
        bubble.handler.postDelayed((Runnable) self.value, 250L);
    }
}
