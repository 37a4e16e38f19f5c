package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Bandwidth estimate that restarts from a per-network-type value when the network changes. */
public class BandwidthEstimator {
    public final Context context;
    public final Map<Integer, Long> initialBitrates;
    public final boolean resetOnTypeChange;
    public int networkType;
    public String countryCode;
    public long bitrateEstimate;
    public int activeTransfers;
    public long sampleStartMs;
    public long sampleBytes;
    public long totalBytes;
    public long totalElapsedMs;
    public final WeightedPercentile percentile = new WeightedPercentile();
    /** Reported samples as {elapsedMs, bytes, bitrate}. */
    public final List<long[]> reportedSamples = new ArrayList<>();
    public long lastReportedBitrate = Long.MIN_VALUE;

    public BandwidthEstimator(Context context, Map<Integer, Long> initialBitrates, boolean resetOnTypeChange) {
        this.context = context;
        this.initialBitrates = initialBitrates;
        this.resetOnTypeChange = resetOnTypeChange;
    }

    /** The configured start value for the type, else for type 0 (unknown), else 1 Mbit/s. */
    public long initialBitrate(int networkType) {
        Long bitrate = initialBitrates.get(networkType);
        if (bitrate == null) {
            bitrate = initialBitrates.get(0);
        }
        return bitrate != null ? bitrate : 1_000_000L;
    }

    /** Records a sample; one with no time, no bytes and an unchanged bitrate is skipped. */
    public void reportSample(long bytes, long bitrate, int elapsedMs) {
        if (elapsedMs == 0 && bytes == 0 && bitrate == lastReportedBitrate) {
            return;
        }
        lastReportedBitrate = bitrate;
        reportedSamples.add(new long[]{elapsedMs, bytes, bitrate});
    }
}
