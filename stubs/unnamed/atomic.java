// Stand-in for the obfuscated class holding the audio event dispatcher's log tag.
package unnamed;

public final class atomic {
    public static final String TAG = "AudioEventDispatcher";
}
