package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import expo.modules.location.records.LocationLastKnownOptions;

// Reads the device's last known location.
public final class LocationHelper {
    public final Context context;

    public LocationHelper(Context context) {
        this.context = context;
    }

    // The newest last known location over the enabled providers, or null when there is none or it is
    // older than options.maxAge (ms) or less accurate than options.requiredAccuracy (m). A resumed call
    // passes null options and finds them in the continuation.
    public static Object getLastKnownLocation(LocationHelper helper, LocationLastKnownOptions options, LastKnownLocationContinuation continuation) {
        if (options == null && continuation != null) {
            options = continuation.options;
        }
        LocationManager manager = (LocationManager) helper.context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException noPermission) {
            return null;
        }
        if (best == null || options == null) {
            return best;
        }
        boolean fresh = options.maxAge == null || System.currentTimeMillis() - best.getTime() <= options.maxAge;
        boolean accurate = options.requiredAccuracy == null || best.getAccuracy() <= options.requiredAccuracy;
        return fresh && accurate ? best : null;
    }
}
