/*
 * Holds the shared DeclarationName used for error classes; the class has no instances.
 */
package unnamed;

// Special declaration names.
public final class MarkerNames {
    public static final DeclarationName ERROR_CLASS = new DeclarationName("<Error class>");

    private MarkerNames() {
    }
}
