/*
 * Keeps the latest sideways accelerometer reading in a volatile field, so other threads can poll
 * it without locking. start registers the listener at most once. reset undoes that registration
 * and zeroes the reading.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** How far the phone leans sideways (accelerometer x, m/s²); the resting pet slides with it. */
public final class TiltSensor implements SensorEventListener {
    public final SensorManager manager;
    public volatile float x;
    public boolean registered;

    public TiltSensor(Context context) {
        manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void start() {
        // The manager is null when the sensor service is missing, and the sensor is null when the
        // device has no accelerometer; in either case start does nothing.
        Sensor sensor = manager == null ? null : manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (!registered && sensor != null) {
            // This stores registerListener's result, so a failed registration is tried again on
            // the next start and is not unregistered by reset.
            registered = manager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    /** Stops listening and forgets the last reading. */
    public void reset() {
        if (registered) {
            manager.unregisterListener(this);
            registered = false;
        }
        // The reading is zeroed even when no listener was registered, so no old lean survives a
        // reset.
        x = 0f;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        x = event.values[0];
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
