package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeechEngineHolder manager;

    public TtsInitListener(SpeechEngineHolder manager) {
        this.manager = manager;
    }

    @Override
    public final void onInit(int status) {
        SpeechEngineHolder manager = this.manager;
        // Status 0 is TextToSpeech.SUCCESS; any other status marks the manager FAILED.
        if (status == TextToSpeech.SUCCESS) {
            synchronized (manager) {
                manager.c = SpeechEngineState.READY;
                TextToSpeech textToSpeech = manager.e;
                // The progress listener is installed before queued utterances are replayed, so
                // replayed ones already report through it.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressForwarder(manager));
                for (QueuedUtterance pending : manager.a) {
                    manager.d(pending.a, pending.b, pending.c);
                }
                for (VoicesCallback callback : manager.b) {
                    callback.b(manager.b());
                }
            }
            return;
        }
        synchronized (manager) {
            manager.c = SpeechEngineState.FAILED;
            // On failure each waiting callback gets an empty list and each queued utterance a
            // speakingError event; neither queue is emptied here.
            for (VoicesCallback callback : manager.b) {
                callback.b(kotlin.collections.CollectionsKt.emptyList());
            }
            for (QueuedUtterance pending : manager.a) {
                manager.sendEvent("Exponent.speakingError", SpeechEngineHolder.c(pending.a));
            }
        }
    }
}
