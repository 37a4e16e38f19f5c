/*
 * Immutable value holding an utterance's id, text and speech options; equals, hashCode and
 * toString all use these three fields.
 */
package unnamed;

import expo.modules.speech.SpeechOptions;

public final class Utterance {

    public final String id;
    public final String text;
    public final SpeechOptions options;

    public Utterance(String id, String text, SpeechOptions options) {
        // getClass() rejects a null id or options with NullPointerException.
        id.getClass();
        options.getClass();
        this.id = id;
        this.text = text;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        // The same instance is equal at once; otherwise all three fields must match.
        if(this != o) {
            if(o instanceof Utterance) {
                Utterance utterance = (Utterance)o;
                if(TypeMatcher.areEqual(this.id, utterance.id)
                   && this.text.equals(utterance.text)
                   && TypeMatcher.areEqual(this.options, utterance.options)) {
                    return true;
                }
            }

            return false;
        }
        else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 (0x1F), folds in text through combineHash with 31, then
        // adds the options hash, so equal utterances get equal hashes.
        int v = StateFormatter.combineHash(this.id.hashCode() * 0x1F, 0x1F, this.text);
        return this.options.hashCode() + v;
    }

    @Override
    public final String toString() {
        return StateMachine.builderOf("Utterance(id=", this.id, ", text=", this.text, ", options=") + this.options
               + ")";
    }
}
