package unnamed;

import kotlin.Unit;

/** A bubble button that only closes the bubble, as "No" or "Ahora no" do (kind 27). */
public final class IndexedAction implements ClickAction {
    public final int kind;
    public final SpeechBubble bubble;

    public IndexedAction(int kind, SpeechBubble bubble) {
        this.kind = kind;
        this.bubble = bubble;
    }

    @Override
    public Object invoke() {
        bubble.dismiss();
        return Unit.INSTANCE;
    }
}
