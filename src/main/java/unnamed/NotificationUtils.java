/*
 * Static helpers for the pet's single low-importance notification channel: look it up, create it,
 * describe it and mute it, plus a receiver registration. Creating the NotificationChannel object
 * does not register it with the system.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/** The pet's notification channel ("clowi_mascota") and receiver registration. */
public final class NotificationUtils {
    public static final String MASCOTA_CHANNEL = "clowi_mascota";

    private NotificationUtils() {
    }

    public static NotificationChannel mascotaChannel(NotificationManager manager) {
        // Gives null when no channel with this id has been created yet.
        return manager.getNotificationChannel(MASCOTA_CHANNEL);
    }

    public static NotificationChannel newMascotaChannel() {
        return new NotificationChannel(MASCOTA_CHANNEL, "Clowi en tu pantalla", NotificationManager.IMPORTANCE_LOW);
    }

    public static void describeMascotaChannel(NotificationChannel channel) {
        channel.setDescription("Aviso fijo mientras Clowi está contigo.");
    }

    /** Quiet channel: no badge, sound or vibration. */
    public static void configureChannel(NotificationChannel channel) {
        channel.setShowBadge(false);
        // A null sound with null attributes turns the channel's sound off. These settings take
        // effect only if applied before the channel is created.
        channel.setSound(null, null);
        channel.enableVibration(false);
    }

    /** API 33+ form: the receiver only hears system broadcasts (RECEIVER_NOT_EXPORTED). */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }
}
