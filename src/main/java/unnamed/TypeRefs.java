/*
 * Returns the Java class a TypeRef wraps; null throws NullPointerException.
 */
package unnamed;

public final class TypeRefs {
    private TypeRefs() {
    }

    public static Class<?> javaClassOf(TypeRef type) {
        return type.javaClass;
    }
}
