// Stand-in for an obfuscated expo-speech engine holder: queues utterances and voice requests until the engine is ready; sent events are kept in events.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.Voice;

import expo.modules.speech.SpeechOptions;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class SpeechEngineHolder {
    public final ArrayDeque<QueuedUtterance> pendingUtterances = new ArrayDeque<>();
    public final ArrayDeque<VoicesCallback> voiceRequests = new ArrayDeque<>();
    public SpeechEngineState state = SpeechEngineState.INITIALIZING;
    public TextToSpeech engine;
    public final List<Object[]> events = new ArrayList<>();

    public SpeechEngineHolder(Context context) {
        this.engine = new TextToSpeech(context, new TtsInitListener(this));
    }

    /** Speaks now when the engine is ready, otherwise queues the utterance. */
    public synchronized void speak(String id, String text, SpeechOptions options) {
        if (state != SpeechEngineState.READY) {
            pendingUtterances.add(new QueuedUtterance(id, text, options));
            return;
        }
        if (options.language != null) {
            engine.setLanguage(Locale.forLanguageTag(options.language));
        }
        if (options.pitch != null) {
            engine.setPitch(options.pitch);
        }
        if (options.rate != null) {
            engine.setSpeechRate(options.rate);
        }
        engine.speak(text, TextToSpeech.QUEUE_ADD, new Bundle(), id);
    }

    /** The names of the engine's voices. */
    public List<String> voiceNames() {
        List<String> names = new ArrayList<>();
        Set<Voice> voices = engine.getVoices();
        if (voices != null) {
            for (Voice voice : voices) {
                names.add(voice.getName());
            }
        }
        return names;
    }

    /** The payload of a speech event about one utterance. */
    public static Map<String, String> eventPayload(String id) {
        return Collections.singletonMap("id", id);
    }

    public synchronized void sendEvent(String name, Object payload) {
        events.add(new Object[]{name, payload});
    }
}
