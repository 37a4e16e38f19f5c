/*
 * Cancels a running countdown by setting a shared done flag that DelayedAction and CountdownTick
 * also check before they act. Its callbacks are then removed from the bubble's handler.
 */
package unnamed;

import android.view.View;

/**
 * The countdown's cancel button: stops the pending action and the tick, then says "Cancelado."
 * for 2 s where the prompt was.
 */
public final class CountdownCancelListener implements View.OnClickListener {
    public final CallbackHolder holder;
    public final SpeechBubble bubble;
    public final DelayedAction delayedAction;
    public final ObjectRef tickRef;
    public final int x;
    public final int y;
    public final int size;

    public CountdownCancelListener(CallbackHolder holder, SpeechBubble bubble, DelayedAction delayedAction, ObjectRef tickRef, int x, int y, int size) {
        this.holder = holder;
        this.bubble = bubble;
        this.delayedAction = delayedAction;
        this.tickRef = tickRef;
        this.x = x;
        this.y = y;
        this.size = size;
    }

    @Override
    public void onClick(View v) {
        // A second tap, or a tap after the end action has already set done, returns here without
        // showing the message again.
        if (holder.done) return;
        holder.done = true;
        bubble.handler.removeCallbacks(delayedAction);
        // tickRef can still be empty, so a null tick is skipped rather than passed to
        // removeCallbacks.
        if (tickRef.value != null) {
            bubble.handler.removeCallbacks((Runnable) tickRef.value);
        }
        bubble.showText(x, y, size, "Cancelado.", 2000L);
    }
}
