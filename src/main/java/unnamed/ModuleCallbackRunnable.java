package unnamed;

import android.content.Context;

import expo.modules.kotlin.Promise;

import java.io.File;

/**
 * A one-text async module step. Posted with background false it hands itself to a new thread
 * (background true), which does the work and resolves. Kind 1 is enviarNota(numero): the voice
 * note being recorded is finished and shared to numero on WhatsApp; resolves true, or false when
 * the note came out empty or no WhatsApp takes it.
 */
public final class ModuleCallbackRunnable implements Runnable {
    public final Context context;
    public final ClowiMascotaModule module;
    public final Promise promise;
    public final String argument;
    public final int kind;
    public final boolean background;

    public ModuleCallbackRunnable(Context context, ClowiMascotaModule module, Promise promise, String argument, int kind, boolean background) {
        this.context = context;
        this.module = module;
        this.promise = promise;
        this.argument = argument;
        this.kind = kind;
        this.background = background;
    }

    @Override
    public void run() {
        if (!background) {
            new Thread(new ModuleCallbackRunnable(context, module, promise, argument, kind, true), "clowi-modulo").start();
            return;
        }
        try {
            File file = VoiceNoteRecorder.finishRecording(context);
            promise.resolve(file != null && VoiceNoteRecorder.shareVoiceNote(context, file, argument));
        } catch (Exception e) {
            MascotaHelper.appendLog(context, "nota de voz: no pude mandarla: " + e.getMessage());
            promise.resolve(false);
        }
    }
}
