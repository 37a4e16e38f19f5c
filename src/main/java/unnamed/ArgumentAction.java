package unnamed;

/** A bubble button that closes the bubble and then runs the prompt's action (kind 11). */
public final class ArgumentAction implements ClickAction {
    public final SpeechBubble bubble;
    public final int kind;
    public final ClickAction action;

    public ArgumentAction(SpeechBubble bubble, int kind, ClickAction action) {
        this.bubble = bubble;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke() {
        bubble.dismiss();
        return action.invoke();
    }
}
