package unnamed;

// The class id of a JVM class, keeping the class.
public final class ClassRef extends ClassKey {
    public final Class<?> jvmClass;

    public ClassRef(Class<?> jvmClass) {
        this(jvmClass, ReflectClassIds.classIdOf(jvmClass));
    }

    private ClassRef(Class<?> jvmClass, ClassKey id) {
        super(id.packageName, id.relativeName);
        this.jvmClass = jvmClass;
    }
}
