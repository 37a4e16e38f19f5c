package unnamed;

import android.location.Location;
import android.location.LocationListener;

/** Waits for one location; TaskRunnable mode 17 is its timeout, which answers null. */
public class LocationUpdateListener implements LocationListener {
    public Runnable pendingCallback;
    public boolean answered;
    public Location location;

    @Override
    public void onLocationChanged(Location location) {
        this.answered = true;
        this.location = location;
    }
}
