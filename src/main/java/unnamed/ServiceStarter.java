package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/** Foreground service starts and the minutes recorder's channel ("clowi_minuta"). */
public final class ServiceStarter {
    public static final String MINUTA_CHANNEL = "clowi_minuta";
    /** How many times a channel had to be (re)created; both services count here. */
    public static int channelsCreated;

    private ServiceStarter() {
    }

    /** API 26+: a service started in the background must be a foreground one; older versions start it plainly. */
    public static void start(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /** Called right before a missing channel is created. */
    public static void prepareChannels() {
        channelsCreated++;
    }

    public static NotificationChannel minutaChannel(NotificationManager manager) {
        return manager.getNotificationChannel(MINUTA_CHANNEL);
    }

    public static NotificationChannel newMinutaChannel() {
        return new NotificationChannel(MINUTA_CHANNEL, "Minuta", NotificationManager.IMPORTANCE_LOW);
    }

    public static void describeMinutaChannel(NotificationChannel channel) {
        channel.setDescription("Aviso fijo mientras Clowi graba la minuta.");
    }
}
