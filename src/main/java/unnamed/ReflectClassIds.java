package unnamed;

// Class ids of JVM classes.
public final class ReflectClassIds {
    private ReflectClassIds() {
    }

    // Example: a.b.C$D has package "a.b" and relative name "C.D".
    public static ClassKey classIdOf(Class<?> klass) {
        String name = klass.getName();
        int dot = name.lastIndexOf('.');
        PackageName packageName = dot < 0 ? PackageName.ROOT : new PackageName(name.substring(0, dot));
        return new ClassKey(packageName, name.substring(dot + 1).replace('$', '.'));
    }
}
