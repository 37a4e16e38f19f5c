package unnamed;

// The class id of a JVM class, keeping the class.
public final class ClassRef extends ClassKey {
    public final Class<?> jvmClass;

    public ClassRef(Class<?> jvmClass) {
        super(ReflectClassIds.classIdOf(jvmClass).packageName, ReflectClassIds.classIdOf(jvmClass).relativeName);
        this.jvmClass = jvmClass;
    }
}
