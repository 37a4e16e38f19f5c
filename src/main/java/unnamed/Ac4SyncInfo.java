package unnamed;

/** What an AC-4 sync frame header says: sample rate, whole frame size in bytes, samples per frame. */
public final class Ac4SyncInfo {
    public final int sampleRate;
    public final int frameSize;
    public final int sampleCount;

    public Ac4SyncInfo(int sampleRate, int frameSize, int sampleCount) {
        this.sampleRate = sampleRate;
        this.frameSize = frameSize;
        this.sampleCount = sampleCount;
    }
}
