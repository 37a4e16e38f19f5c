// Stand-in for an obfuscated utterance progress listener: forwards start, done and error as speech events.
package unnamed;

import android.speech.tts.UtteranceProgressListener;

public final class ll5 extends UtteranceProgressListener {
    public final ml5 manager;

    public ll5(ml5 manager) {
        this.manager = manager;
    }

    @Override
    public void onStart(String utteranceId) {
        manager.sendEvent("Exponent.speakingStarted", ml5.c(utteranceId));
    }

    @Override
    public void onDone(String utteranceId) {
        manager.sendEvent("Exponent.speakingDone", ml5.c(utteranceId));
    }

    @Override
    public void onError(String utteranceId) {
        manager.sendEvent("Exponent.speakingError", ml5.c(utteranceId));
    }
}
