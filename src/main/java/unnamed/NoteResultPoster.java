package unnamed;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function1;

/**
 * Back on the main thread with the panel's answer for a voice note (kind 0): the audio bytes are
 * saved and shared to replyTarget's WhatsApp chat, then onSecond gets the file, or a message when
 * anything failed. onFirst (the pet's working pose) gets false first.
 */
public final class NoteResultPoster implements Runnable {
    public final Object result;
    public final Context context;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final String replyTarget;
    public final int kind;

    public NoteResultPoster(Object result, Context context, Function1 onFirst, Function1 onSecond, String replyTarget, int kind) {
        this.result = result;
        this.context = context;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.replyTarget = replyTarget;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (onFirst != null) {
            onFirst.invoke(Boolean.FALSE);
        }
        Object outcome = result;
        if (result instanceof byte[]) {
            File file = VoiceNoteRecorder.saveVoiceNote(context, (byte[]) result);
            if (file == null) {
                outcome = "No pude guardar la nota. Pídemela otra vez.";
            } else if (!VoiceNoteRecorder.shareVoiceNote(context, file, replyTarget)) {
                outcome = "No encontré WhatsApp en este teléfono.";
            } else {
                outcome = file;
            }
        }
        onSecond.invoke(outcome);
    }
}
