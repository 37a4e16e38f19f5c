package unnamed;

// The Kotlin class token of a JVM class; two tokens of one class are equal.
public final class KClassRef implements KClassToken {
    public final Class<?> jvmClass;

    public KClassRef(Class<?> jvmClass) {
        this.jvmClass = jvmClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KClassRef && ((KClassRef) other).jvmClass == jvmClass;
    }

    @Override
    public int hashCode() {
        return jvmClass.hashCode();
    }

    @Override
    public String toString() {
        return "class " + jvmClass.getName();
    }
}
