package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** An option of a list prompt: closes the bubble and hands its zero-based index to onSelect. */
public final class OptionClickListener implements View.OnClickListener {
    public final SpeechBubble bubble;
    public final Function1 onSelect;
    public final int index;

    public OptionClickListener(SpeechBubble bubble, Function1 onSelect, int index) {
        this.bubble = bubble;
        this.onSelect = onSelect;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        bubble.dismiss();
        onSelect.invoke(index);
    }
}
