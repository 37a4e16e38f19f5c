// Stand-in for an obfuscated queued utterance: a id, b text, c options.
package unnamed;

import expo.modules.speech.SpeechOptions;

public final class QueuedUtterance {
    public final String a;
    public final String b;
    public final SpeechOptions c;

    public QueuedUtterance(String a, String b, SpeechOptions c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
