package unnamed;

import android.os.Handler;
import android.os.Looper;

import expo.modules.clowimascota.MascotaService;

import kotlin.Unit;

/**
 * "Grabar" on the voice note offer (kind 0): on the main thread, starts recording the user's note
 * for the contact and shows the "Enviar" prompt (ActionRunnable kind 0).
 */
public final class VoiceNoteAction implements ClickAction {
    public final VoiceRecordCallback working;
    public final MascotaService service;
    public final MascotaEventHandler hablar;
    public final ToastPresenter preguntar;
    public final String contactName;
    public final String number;
    public final int kind;

    public VoiceNoteAction(VoiceRecordCallback working, MascotaService service, MascotaEventHandler hablar, ToastPresenter preguntar, String contactName, String number, int kind) {
        this.working = working;
        this.service = service;
        this.hablar = hablar;
        this.preguntar = preguntar;
        this.contactName = contactName;
        this.number = number;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ActionRunnable(service, hablar, preguntar, contactName, handler, number));
        return Unit.INSTANCE;
    }
}
