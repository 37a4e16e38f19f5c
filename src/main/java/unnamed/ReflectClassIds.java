package unnamed;

// Class ids of JVM classes.
public final class ReflectClassIds {
    private ReflectClassIds() {
    }

    // Example: a.b.C$D has package "a.b" and relative name "C.D".
    public static ClassKey classIdOf(Class<?> klass) {
        PackageName fullName = new PackageName(klass.getName());
        return new ClassKey(fullName.parent(), fullName.value.shortName().identifier.replace('$', '.'));
    }
}
