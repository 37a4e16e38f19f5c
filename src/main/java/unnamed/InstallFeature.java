/*
 * Holds the shared module_install ApiFeature constant; the class has no instances.
 */
package unnamed;

public final class InstallFeature {
    public static final ApiFeature FEATURE = new ApiFeature("module_install", 1);

    private InstallFeature() {
    }
}
