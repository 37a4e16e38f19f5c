/*
 * Holds one shared Utilities object, created once when the class loads.
 */
package unnamed;

public abstract class SharedRegistry {
    public static final Utilities instance;
    static {
        instance = new Utilities();
    }
}
