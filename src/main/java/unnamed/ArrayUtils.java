/*
 * Wraps an array in a TypeSequence over Arrays.asList, a fixed-size view backed by the array
 * itself.
 */
package unnamed;

import java.util.Arrays;

// Array helpers.
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static LazySequence asSequence(Object[] items) {
        return new TypeSequence(1, Arrays.asList(items));
    }
}
