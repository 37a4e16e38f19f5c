package unnamed;

/** Owner of the nodes a RectOrderComparator orders. */
public interface BoundsAdapter {
}
