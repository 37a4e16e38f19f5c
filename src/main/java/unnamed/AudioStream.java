package unnamed;

import android.media.AudioRecord;

import java.util.concurrent.atomic.AtomicBoolean;

// An audio input stream over an AudioRecord, with its callbacks.
public final class AudioStream {
    public final AudioRecord audioDevice;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean released = new AtomicBoolean(false);
    public StreamCallback callback;
    public ErrorListener errorListener;
    public AudioCallback audioCallback;

    public AudioStream(AudioRecord audioDevice) {
        this.audioDevice = audioDevice;
    }

    // A released stream cannot be set up again.
    public void prepare() {
        Preconditions.checkState("AudioStream has been released.", !released.get());
    }
}
