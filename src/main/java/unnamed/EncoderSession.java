package unnamed;

import android.media.MediaCodec;
import android.util.Log;

// One MediaCodec encoder and its state. States: 1 configured, 5 releasing, 6 releasing after an
// error, 7 stopped with a start pending, 8 released.
public final class EncoderSession {
    public final String tag;
    public final MediaCodec mediaCodec;
    public final Object input;
    public final SessionCallback callback;
    public final CompletionSignal releaseSignal = new CompletionSignal();
    public volatile int state = 1;
    public boolean pendingStop;
    public boolean stopRequested;
    public boolean flushed;
    public String errorMessage;
    public Throwable error;

    public EncoderSession(String tag, MediaCodec mediaCodec, Object input, SessionCallback callback) {
        this.tag = tag;
        this.mediaCodec = mediaCodec;
        this.input = input;
        this.callback = callback;
    }

    public void transition(int newState) {
        Log.d(tag, "Transitioning encoder internal state: " + state + " --> " + newState);
        state = newState;
    }

    public void releaseCodec() {
        mediaCodec.release();
    }

    // A stop finished while a start was pending: back to configured, ready to start again.
    public void handleStopped() {
        flushed = false;
        transition(1);
    }

    public void notifyReleased() {
        releaseSignal.complete(null);
    }

    public void notifyError() {
        callback.onEncodeError(new EncodeError(errorMessage, error));
    }
}
