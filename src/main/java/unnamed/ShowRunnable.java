package unnamed;

import android.content.Context;

import expo.modules.kotlin.Promise;

import java.io.File;
import java.util.Collections;

/**
 * Two-text async module steps. Kind 0 is musica(consulta, app): plays through SpeechLauncher and
 * resolves true, or the reason it could not. Kind 1 is enviarNotaChloe(numero, texto): the panel
 * turns texto into a note in her voice, which is shared to numero on WhatsApp; resolves true, or
 * the error text. Kind 1 does the network part on its own thread.
 */
public final class ShowRunnable implements Runnable {
    public final Context context;
    public final String first;
    public final String second;
    public final Promise promise;
    public final ClowiMascotaModule module;
    public final int kind;

    public ShowRunnable(Context context, String first, String second, Promise promise, ClowiMascotaModule module, int kind) {
        this.context = context;
        this.first = first;
        this.second = second;
        this.promise = promise;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            SpeechLauncher.playMusic(context, first, second, message -> {
                promise.resolve(message.isEmpty() ? (Object) Boolean.TRUE : message);
                return kotlin.Unit.INSTANCE;
            });
            return;
        }
        new Thread(() -> {
            try {
                byte[] audio = MascotaApi.postVoiceNote(context, Collections.singletonMap("texto", second));
                File file = VoiceNoteRecorder.saveVoiceNote(context, audio);
                if (file == null) {
                    promise.resolve("No pude guardar la nota.");
                } else if (VoiceNoteRecorder.shareVoiceNote(context, file, first)) {
                    promise.resolve(true);
                } else {
                    promise.resolve("No encontré WhatsApp en este teléfono.");
                }
            } catch (Exception e) {
                promise.resolve(e.getMessage() == null ? "No pude hacer la nota." : e.getMessage());
            }
        }, "clowi-nota").start();
    }
}
