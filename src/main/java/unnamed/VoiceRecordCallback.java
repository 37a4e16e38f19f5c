package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Shows the pet working on a voice note: true holds the "thinking" pose, false shows "happy" for
 * 3 s (the same poses as MascotaEventHandler kind 1).
 */
public final class VoiceRecordCallback implements Function1 {
    public final MascotaOverlay overlay;

    public VoiceRecordCallback(MascotaOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public Object invoke(Object working) {
        return new MascotaEventHandler(overlay, 1).invoke(working);
    }
}
