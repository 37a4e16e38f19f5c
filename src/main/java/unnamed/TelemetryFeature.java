/*
 * Holds one shared ApiFeature constant, module_availability with number 1.
 */
package unnamed;

public final class TelemetryFeature {
    public static final ApiFeature FEATURE = new ApiFeature("module_availability", 1);

    private TelemetryFeature() {
    }
}
