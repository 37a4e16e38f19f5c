/*
 * Looks up the audio system service by name and casts it; a null lookup stays null through the
 * cast.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;

/** The system audio manager. */
public final class AudioManagers {
    public static AudioManager get(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
