package unnamed;

import android.util.Range;

public final class FpsRangeFeature extends FeatureBase
{
    // Fixed 30-30 fps range.
    public static final Range RANGE = new Range(30, 30);

    @Override
    public String toString()
    {
        int i = 0;
        return new StringBuilder().append("FpsRangeFeature(minFps=").append(i).append(", maxFps=").append(i).append(')')
                .toString();
    }

    @Override
    public FeatureDescriptor getDescriptor()
    {
        return null;
    }
}
