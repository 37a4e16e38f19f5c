/*
 * Handles the text-to-speech engine's init callback. It moves SpeechEngineHolder to READY or
 * FAILED and answers the requests queued while the engine was starting.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {
    public final SpeechEngineHolder manager;

    public TtsInitListener(SpeechEngineHolder manager) {
        this.manager = manager;
    }

    @Override
    public final void onInit(int status) {
        // Any status other than TextToSpeech.SUCCESS marks the manager FAILED.
        if (status == TextToSpeech.SUCCESS) {
            // All state changes and queue replays happen while holding the manager's monitor.
            synchronized (manager) {
                manager.state = SpeechEngineState.READY;
                TextToSpeech textToSpeech = manager.engine;
                // The progress forwarder is installed before the queued utterances are replayed,
                // so their progress is reported too.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressForwarder(manager));
                // Queued utterances are spoken in list order, then each voice request gets
                // voiceNames(); neither list is cleared here.
                for (QueuedUtterance pending : manager.pendingUtterances) {
                    manager.speak(pending.id, pending.text, pending.options);
                }
                for (VoicesCallback callback : manager.voiceRequests) {
                    callback.onResult(manager.voiceNames());
                }
            }
            return;
        }
        synchronized (manager) {
            manager.state = SpeechEngineState.FAILED;
            // On failure each waiting callback gets an empty list and each queued utterance a
            // speakingError event; neither queue is emptied here.
            for (VoicesCallback callback : manager.voiceRequests) {
                callback.onResult(kotlin.collections.CollectionsKt.emptyList());
            }
            for (QueuedUtterance pending : manager.pendingUtterances) {
                manager.sendEvent("Exponent.speakingError", SpeechEngineHolder.eventPayload(pending.id));
            }
        }
    }
}
