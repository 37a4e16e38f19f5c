package unnamed;

import java.util.Objects;

import kotlin.UninitializedPropertyAccessException;

// Kotlin-style null-safe equality checks and the lateinit failure.
public final class TypeMatcher {
    private TypeMatcher() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    // Always throws: the named lateinit property was read before it was set.
    public static void throwUninitialized(String property) {
        throw new UninitializedPropertyAccessException("lateinit property " + property + " has not been initialized");
    }
}
