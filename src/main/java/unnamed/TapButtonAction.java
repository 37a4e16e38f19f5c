package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;

/**
 * The confirmed "tocar": once the bubble is gone (300 ms), the accessibility service looks for the
 * button labelled text in the app package and taps it (VoiceNoteTask kind 1).
 */
public final class TapButtonAction implements ClickAction {
    public final String text;
    public final String packageName;
    public final MascotaEventHandler hablar;

    public TapButtonAction(String text, String packageName, MascotaEventHandler hablar) {
        this.text = text;
        this.packageName = packageName;
        this.hablar = hablar;
    }

    @Override
    public Object invoke() {
        VoiceNoteTask tap = new VoiceNoteTask(text, packageName, hablar);
        new Handler(Looper.getMainLooper()).postDelayed(tap::invoke, 300L);
        return Unit.INSTANCE;
    }
}
