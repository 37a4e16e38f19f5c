package unnamed;

import android.view.View;

/** The "Cancelar" of an option list (kind 1): closes the bubble without choosing. */
public final class BubbleClickListener implements View.OnClickListener {
    public final SpeechBubble bubble;
    public final int kind;

    public BubbleClickListener(SpeechBubble bubble, int kind) {
        this.bubble = bubble;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        bubble.dismiss();
    }
}
