package unnamed;

// Receives the metadata of each sample written to a track.
public interface SampleSink {
    void onSampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData);
}
