/*
 * Listens for recording configuration changes and forwards the silenced flag of its own stream's
 * session to that stream's StreamCallback.
 */
package unnamed;

import android.media.AudioManager;
import android.media.AudioRecordingConfiguration;

import java.util.List;

// Device recording callback: passes the stream's silenced state to its StreamCallback (API 29+).
public final class AudioCallback extends AudioManager.AudioRecordingCallback {
    public final AudioStream stream;

    public AudioCallback(AudioStream stream) {
        this.stream = stream;
    }

    @Override
    public void onRecordingConfigChanged(List<AudioRecordingConfiguration> configs) {
        // Configurations are matched by audio session id, because the list can describe several
        // recordings at once.
        int session = stream.audioDevice.getAudioSessionId();
        for (AudioRecordingConfiguration config : configs) {
            // Only the first match is reported; with no callback set, nothing is forwarded.
            if (config.getClientAudioSessionId() == session && stream.callback != null) {
                stream.callback.onSilenceStateChanged(config.isClientSilenced());
                return;
            }
        }
    }
}
