/*
 * Holds a fixed 30–30 fps range, prints its bounds from that range in toString, and reports no
 * descriptor.
 */
package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends FeatureBase
{
    // Fixed 30-30 fps range.
    public static final Range RANGE = new Range(30, 30);

    @Override
    public String toString()
    {
        return new StringBuilder().append("FpsRangeFeature(minFps=").append(RANGE.getLower()).append(", maxFps=").append(RANGE.getUpper()).append(')')
                .toString();
    }

    @Override
    public FeatureDescriptor getDescriptor()
    {
        return null;
    }
}
