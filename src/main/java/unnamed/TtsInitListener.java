package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final ml5 manager;

    public TtsInitListener(ml5 manager) {
        this.manager = manager;
    }

    @Override
    public final void onInit(int status) {
        ml5 manager = this.manager;
        // Status 0 is TextToSpeech.SUCCESS; any other status marks the manager FAILED.
        if (status == TextToSpeech.SUCCESS) {
            synchronized (manager) {
                manager.c = il5.READY;
                TextToSpeech textToSpeech = manager.e;
                // The progress listener is installed before queued utterances are replayed, so
                // replayed ones already report through it.
                textToSpeech.setOnUtteranceProgressListener(new ll5(manager));
                for (jl5 pending : manager.a) {
                    manager.d(pending.a, pending.b, pending.c);
                }
                for (ii4 callback : manager.b) {
                    callback.b(manager.b());
                }
            }
            return;
        }
        synchronized (manager) {
            manager.c = il5.FAILED;
            // On failure each waiting callback gets an empty list and each queued utterance a
            // speakingError event; neither queue is emptied here.
            for (ii4 callback : manager.b) {
                callback.b(kotlin.collections.CollectionsKt.emptyList());
            }
            for (jl5 pending : manager.a) {
                manager.sendEvent("Exponent.speakingError", ml5.c(pending.a));
            }
        }
    }
}
