package unnamed;

import android.view.View;

/**
 * The end of a countdown prompt (kind 4): unless it was cancelled, closes the countdown bubble
 * (only if it is still the one on screen) and runs the action.
 */
public final class DelayedAction implements Runnable {
    public final CallbackHolder holder;
    public final ObjectRef layoutRef;
    public final SpeechBubble bubble;
    public final ClickAction action;
    public final int kind;

    public DelayedAction(CallbackHolder holder, ObjectRef layoutRef, SpeechBubble bubble, ClickAction action, int kind) {
        this.holder = holder;
        this.layoutRef = layoutRef;
        this.bubble = bubble;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (holder.done) return;
        holder.done = true;
        View layout = (View) layoutRef.value;
        if (layout != null && bubble.view == layout) {
            bubble.dismiss();
        }
        action.invoke();
    }
}
