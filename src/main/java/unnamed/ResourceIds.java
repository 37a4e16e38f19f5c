/*
 * Holds a one-element int array with a theme attribute resource id.
 */
package unnamed;

public abstract class ResourceIds {
    public static final int[] THEME_ATTRS = {2130968928};
}
