package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Builds encoder field descriptors: marker classes wrapped around a value (a tag or an inner
// level), each level numbered. Library files name the three steps differently, hence the aliases.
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

    public static Level attach(Class<?> marker, Object value) {
        return describe(marker, value);
    }

    public static Level register(Class<?> marker, Object value) {
        return describe(marker, value);
    }

    public static Level c(Class<?> marker, Object value) {
        return describe(marker, value);
    }

    public static Level f(Class<?> marker, Object value) {
        return describe(marker, value);
    }

    // The level given a number; a value that is not a level becomes one with no marker.
    public static Level indexed(Object inner, int index) {
        if (inner instanceof Level) {
            Level level = (Level) inner;
            return new Level(level.marker, level.value, index);
        }
        return new Level(null, inner, index);
    }

    public static Level withLevel(Object inner, int index) {
        return indexed(inner, index);
    }

    public static Level withTag(Object inner, int index) {
        return indexed(inner, index);
    }

    public static Level withOption(Object inner, int index) {
        return indexed(inner, index);
    }

    public static Level g(Object inner, int index) {
        return indexed(inner, index);
    }

    public static Level j(Object inner, int index) {
        return indexed(inner, index);
    }

    // The levels from the outside in.
    public static List<Level> build(Object root) {
        List<Level> levels = new ArrayList<>();
        for (Object current = root; current instanceof Level; current = ((Level) current).value) {
            levels.add((Level) current);
        }
        return Collections.unmodifiableList(levels);
    }

    public static List<Level> register(Object root) {
        return build(root);
    }

    public static List<Level> finish(Object root) {
        return build(root);
    }

    public static List<Level> m(Object root) {
        return build(root);
    }
}
