// Stand-in for an obfuscated text-to-speech engine state.
package unnamed;

public enum SpeechEngineState {
    INITIALIZING, READY, FAILED
}
