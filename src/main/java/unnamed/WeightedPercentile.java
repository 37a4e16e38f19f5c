package unnamed;

import java.util.ArrayList;

/** Weighted samples for a percentile; the fields below are its empty state. */
public class WeightedPercentile {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextIndex;
    public int totalWeight;
}
