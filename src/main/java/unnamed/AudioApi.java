/*
 * Static wrappers that add and remove an AudioRecord's recording callback; both platform calls
 * exist only from API 29, so callers must check the level first.
 */
package unnamed;

import android.media.AudioRecord;

import java.util.concurrent.Executor;

// AudioRecord recording-callback calls of API 29.
public final class AudioApi {
    private AudioApi() {
    }

    /**
     * The executor runs the callback's onRecordingConfigChanged calls.
     */
    public static void register(AudioRecord record, Executor executor, AudioCallback callback) {
        record.registerAudioRecordingCallback(executor, callback);
    }

    public static void unregister(AudioRecord record, AudioCallback callback) {
        record.unregisterAudioRecordingCallback(callback);
    }
}
