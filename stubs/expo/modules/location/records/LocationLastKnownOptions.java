// Stand-in for the Expo location library's LocationLastKnownOptions record: only the fields used here.
package expo.modules.location.records;

public class LocationLastKnownOptions {
    // Largest accepted age in ms and accuracy radius in m; null means no limit.
    public final Double maxAge;
    public final Double requiredAccuracy;

    public LocationLastKnownOptions(Double maxAge, Double requiredAccuracy) {
        this.maxAge = maxAge;
        this.requiredAccuracy = requiredAccuracy;
    }
}
