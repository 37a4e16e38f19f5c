// Stand-in for an obfuscated utterance progress listener: forwards start, done and error as speech events.
package unnamed;

import android.speech.tts.UtteranceProgressListener;

/**
 * Passes each utterance's start, done and error callbacks to manager.sendEvent, under a separate
 * event name, with the utterance id as payload.
 */
public final class UtteranceProgressForwarder extends UtteranceProgressListener {
    public final SpeechEngineHolder manager;

    public UtteranceProgressForwarder(SpeechEngineHolder manager) {
        this.manager = manager;
    }

    @Override
    public void onStart(String utteranceId) {
        manager.sendEvent("Exponent.speakingStarted", SpeechEngineHolder.eventPayload(utteranceId));
    }

    @Override
    public void onDone(String utteranceId) {
        manager.sendEvent("Exponent.speakingDone", SpeechEngineHolder.eventPayload(utteranceId));
    }

    @Override
    public void onError(String utteranceId) {
        manager.sendEvent("Exponent.speakingError", SpeechEngineHolder.eventPayload(utteranceId));
    }
}
