package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import expo.modules.clowimascota.MascotaService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The pet's preferences, its log ("bitacora") and the service refresh/stop calls. */
public final class MascotaHelper {
    public static final String PREFS = "clowi_mascota";
    /** The log keeps this many most recent lines. */
    public static final int LOG_LINES = 200;

    private MascotaHelper() {
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Adds "dd/MM HH:mm:ss text" to the log, dropping the oldest lines past LOG_LINES. */
    public static synchronized void appendLog(Context context, String text) {
        SharedPreferences prefs = prefs(context);
        String line = new SimpleDateFormat("dd/MM HH:mm:ss", Locale.US).format(new Date()) + " " + text;
        String old = prefs.getString("bitacora", "");
        String all = old == null || old.isEmpty() ? line : old + "\n" + line;
        String[] lines = all.split("\n");
        if (lines.length > LOG_LINES) {
            StringBuilder kept = new StringBuilder();
            for (int i = lines.length - LOG_LINES; i < lines.length; i++) {
                kept.append(kept.length() == 0 ? "" : "\n").append(lines[i]);
            }
            all = kept.toString();
        }
        prefs.edit().putString("bitacora", all).apply();
        ClowiLog.log(text);
    }

    /** A running pet reloads its preferences (REFRESCAR); a stopped one is left stopped. */
    public static void refreshMascota(Context context) {
        if (MascotaService.instancia == null) {
            return;
        }
        try {
            context.startService(new Intent(context, MascotaService.class).setAction("expo.modules.clowimascota.REFRESCAR"));
        } catch (Exception e) {
            appendLog(context, "no pude refrescarla: " + e.getMessage());
        }
    }

    /** Turns the pet off for good: "encendida" goes false first, so the service logs it as the user's choice. */
    public static void stopMascota(Context context) {
        prefs(context).edit().putBoolean("encendida", false).apply();
        context.stopService(new Intent(context, MascotaService.class));
    }
}
