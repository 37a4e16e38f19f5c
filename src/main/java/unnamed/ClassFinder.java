package unnamed;

// Finds Kotlin class files by binary class name through a class loader.
public final class ClassFinder {
    private final ClassLoader loader;

    public ClassFinder(ClassLoader loader) {
        this.loader = loader;
    }

    // Null when the class is missing or carries no Kotlin metadata.
    public FindResult findByName(String name) {
        try {
            KotlinClassFile file = KotlinClassFile.of(Class.forName(name, false, loader));
            return file == null ? null : new FindResult(file);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
