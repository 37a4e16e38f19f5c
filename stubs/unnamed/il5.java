// Stand-in for an obfuscated text-to-speech engine state.
package unnamed;

public enum il5 {
    INITIALIZING, READY, FAILED
}
