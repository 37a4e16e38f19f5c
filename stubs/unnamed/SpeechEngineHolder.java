// Stand-in for an obfuscated expo-speech engine holder: queues utterances (a) and voice requests (b) until the engine (e) is ready (c); sent events are kept in events.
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
    public final ArrayDeque<QueuedUtterance> a = new ArrayDeque<>();
    public final ArrayDeque<VoicesCallback> b = new ArrayDeque<>();
    public SpeechEngineState c = SpeechEngineState.INITIALIZING;
    public TextToSpeech e;
    public final List<Object[]> events = new ArrayList<>();

    public SpeechEngineHolder(Context context) {
        this.e = new TextToSpeech(context, new TtsInitListener(this));
    }

    /** Speaks now when the engine is ready, otherwise queues the utterance. */
    public synchronized void d(String id, String text, SpeechOptions options) {
        if (c != SpeechEngineState.READY) {
            a.add(new QueuedUtterance(id, text, options));
            return;
        }
        if (options.language != null) {
            e.setLanguage(Locale.forLanguageTag(options.language));
        }
        if (options.pitch != null) {
            e.setPitch(options.pitch);
        }
        if (options.rate != null) {
            e.setSpeechRate(options.rate);
        }
        e.speak(text, TextToSpeech.QUEUE_ADD, new Bundle(), id);
    }

    /** The names of the engine's voices. */
    public List<String> b() {
        List<String> names = new ArrayList<>();
        Set<Voice> voices = e.getVoices();
        if (voices != null) {
            for (Voice voice : voices) {
                names.add(voice.getName());
            }
        }
        return names;
    }

    /** The payload of a speech event about one utterance. */
    public static Map<String, String> c(String id) {
        return Collections.singletonMap("id", id);
    }

    public synchronized void sendEvent(String name, Object payload) {
        events.add(new Object[]{name, payload});
    }
}
