package unnamed;

// A reference to a class, such as the view type a module defines.
public final class TypeRef {
    public final Class<?> javaClass;

    public TypeRef(Class<?> javaClass) {
        this.javaClass = javaClass;
    }

    @Override
    public String toString() {
        return "class " + javaClass.getName();
    }
}
