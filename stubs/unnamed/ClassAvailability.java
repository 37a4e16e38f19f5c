// Stand-in for a library check on a class name: isAvailable(name) tells whether that class can be loaded.
package unnamed;

public final class ClassAvailability {
    private ClassAvailability() {
    }

    public static boolean isAvailable(String className) {
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
