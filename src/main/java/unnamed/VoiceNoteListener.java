package unnamed;

import android.app.Service;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Gets the outcome of a voice note in the pet's voice: the note's file, already shared to the
 * contact's WhatsApp chat, is sent with a tap; a message (an error) is spoken.
 */
public final class VoiceNoteListener implements Function1 {
    public final Service service;
    public final MascotaEventHandler hablar;

    public VoiceNoteListener(Service service, MascotaEventHandler hablar) {
        this.service = service;
        this.hablar = hablar;
    }

    @Override
    public Object invoke(Object outcome) {
        if (outcome instanceof File) {
            WhatsAppSender.sendWhatsApp(service, hablar, null, "nota de voz");
        } else {
            hablar.invoke(String.valueOf(outcome));
        }
        return Unit.INSTANCE;
    }
}
