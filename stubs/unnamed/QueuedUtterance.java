// Stand-in for an obfuscated queued utterance: its id, text and options.
package unnamed;

import expo.modules.speech.SpeechOptions;

public final class QueuedUtterance {
    public final String id;
    public final String text;
    public final SpeechOptions options;

    public QueuedUtterance(String id, String text, SpeechOptions options) {
        this.id = id;
        this.text = text;
        this.options = options;
    }
}
