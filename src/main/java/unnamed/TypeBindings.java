package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builds encoder field descriptors: marker classes wrapped around a value (a tag or an inner
// level), each level numbered.
public final class TypeBindings {
    private TypeBindings() {
    }

    // One level: the marker class, what it wraps and its number (0 until numbered).
    public static final class Level {
        public final Class<?> marker;
        public final Object value;
        public final int index;

        Level(Class<?> marker, Object value, int index) {
            this.marker = marker;
            this.value = value;
            this.index = index;
        }
    }

    public static Level describe(Class<?> marker, Object value) {
        return new Level(marker, value, 0);
    }

    // The level given a number; a value that is not a level becomes one with no marker.
    public static Level indexed(Object inner, int index) {
        if (inner instanceof Level) {
            Level level = (Level) inner;
            return new Level(level.marker, level.value, index);
        }
        return new Level(null, inner, index);
    }

    // The levels from the outside in.
    public static List<Level> build(Object root) {
        List<Level> levels = new ArrayList<>();
        for (Object current = root; current instanceof Level; current = ((Level) current).value) {
            levels.add((Level) current);
        }
        return Collections.unmodifiableList(levels);
    }
}
