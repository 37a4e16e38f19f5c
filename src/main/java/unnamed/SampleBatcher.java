package unnamed;

public final class SampleBatcher {
    public long positionUs;
    public final SampleSink sink;
    public boolean isReset;
    public long timeUs;
    public boolean isKeyframe;
    public int pendingCount;
    public boolean hasPending;
    public boolean isStarted;
    public boolean isEnded;
    public boolean isPaused;
    public boolean isSeeking;

    public SampleBatcher(SampleSink metadataOutput) {
        this.sink = metadataOutput;
    }

    /**
     * Emits one metadata entry only when timeUs is set and the position has moved. Example:
     * lastPositionUs 1000 and positionUs 1400 give size 400. lastPositionUs is not updated here.
     */
    public final void flush(int offset) {
        long timeUs = this.timeUs;
        // -9223372036854775807L marks an unset time
        if (timeUs != -9223372036854775807L && this.positionUs != this.lastPositionUs) {
            int size = (int) (this.positionUs - this.lastPositionUs);
            this.sink.onSampleMetadata(timeUs, this.isKeyframe ? 1 : 0, size, offset, null);
        }
    }

    public long startTimeUs;
    public long lastPositionUs;
}
