/*
 * Orders NodeInfo items by their bounding rectangles in reading order, with the horizontal
 * tie-breaks mirrored when reversed is set.
 */
package unnamed;

import android.graphics.Rect;

import java.util.Comparator;

public final class RectOrderComparator implements Comparator {

    /**
     * These scratch rectangles are refilled on every compare, so one instance must not serve two
     * comparisons at the same time.
     */
    public final Rect firstBounds = new Rect();
    public final Rect secondBounds = new Rect();

    public final boolean reversed;

    public final BoundsAdapter owner;

    public RectOrderComparator(boolean reversed, BoundsAdapter owner) {
        this.reversed = reversed;
        this.owner = owner;
    }

    // Orders by top, then left, bottom and right; left and right are mirrored when reversed.
    @Override
    public int compare(Object o1, Object o2) {

        // Throws NullPointerException when owner is null, before any bounds are read.
        this.owner.getClass();

        ((NodeInfo) o1).getBounds(this.firstBounds);
        ((NodeInfo) o2).getBounds(this.secondBounds);

        Rect firstBounds = this.firstBounds;
        Rect secondBounds = this.secondBounds;

        int fTop = firstBounds.top;
        int sTop = secondBounds.top;

        if (fTop < sTop) {
            return -1;
        }
        if (fTop > sTop) {
            return 1;
        }

        boolean isReversed = this.reversed;

        // Example with equal tops: left 10 against left 20 gives -1, or 1 when reversed. Bottom is
        // never mirrored, only left and right.
        if (firstBounds.left < secondBounds.left) {
            return isReversed ? 1 : -1;
        }
        if (firstBounds.left > secondBounds.left) {
            return isReversed ? -1 : 1;
        }
        if (firstBounds.bottom < secondBounds.bottom) {
            return -1;
        }
        if (firstBounds.bottom > secondBounds.bottom) {
            return 1;
        }
        if (firstBounds.right < secondBounds.right) {
            return isReversed ? 1 : -1;
        }
        if (firstBounds.right > secondBounds.right) {
            return isReversed ? -1 : 1;
        }
        return 0;
    }
}
