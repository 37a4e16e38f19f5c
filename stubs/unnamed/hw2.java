// Stand-in for the library's obfuscated null-safe equality check (Kotlin's Intrinsics.areEqual).
package unnamed;

public final class hw2 {
    public static boolean b(Object a, Object b) {
        return TypeMatcher.areEqual(a, b);
    }
}
