/*
 * Holds four int edges (left, top, right, bottom) with value equality, hashing and a readable text
 * form.
 */
package unnamed;

public final class ColorEdges {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ColorEdges(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Two instances are equal only when all four edges match, so equal values also produce equal
     * hashes.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorEdges)) {
            return false;
        }
        ColorEdges colorEdges = (ColorEdges) obj;
        if (this.left != colorEdges.left) {
            return false;
        }
        if (this.top != colorEdges.top) {
            return false;
        }
        if (this.right != colorEdges.right) {
            return false;
        }
        return this.bottom == colorEdges.bottom;
    }

    @Override
    public final int hashCode() {
        // Starts from left's hash times 31, passes top and then right through mixHash with 31, and
        // finally adds bottom's hash.
        return Integer.hashCode(this.bottom) + CommonOutlines.mixHash(this.right, CommonOutlines.mixHash(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // Produces text such as ColorEdges(left=1, top=2, right=3, bottom=4).
        return CommonOutlines.builderOf("ColorEdges(left=", this.left, ", top=", this.top, ", right=").append(this.right).append(", bottom=").append(this.bottom).append(")").toString();
    }
}
