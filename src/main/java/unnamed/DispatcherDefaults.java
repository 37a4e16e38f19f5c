/*
 * Holds one shared DefaultDispatch instance, created once when the class loads.
 */
package unnamed;

public final class DispatcherDefaults {
    public static final DefaultDispatch DEFAULT = new DefaultDispatch();

    private DispatcherDefaults() {
    }
}
