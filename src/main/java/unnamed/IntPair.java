/*
 * Immutable pair of ints compared by value and printed as "first-second", with each value
 * formatted through IntFormatter. EMPTY_CACHE is a shared static LazyHolder built from a
 * SupplierThunk.
 */
package unnamed;

import java.util.Arrays;

public final class IntPair {

    public static final LazyHolder EMPTY_CACHE = new LazyHolder(new SupplierThunk(5));
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!IntPair.class.equals(obj != null ? obj.getClass() : null)) {
                return false;
            }
            IntPair intPair = (IntPair) obj;
            if (this.first != intPair.first || this.second != intPair.second) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: (2, 3) hashes to 2*31+3 = 65, and equal pairs always share a hash.
        return (this.first * 31) + this.second;
    }

    @Override
    public final String toString() {
        return String.format(null, "%s-%s", Arrays.copyOf(new Object[]{IntFormatter.format(this.first), IntFormatter.format(this.second)}, 2));
    }
}
