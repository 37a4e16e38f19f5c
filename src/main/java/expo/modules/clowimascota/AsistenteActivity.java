package expo.modules.clowimascota;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.os.Bundle;
import android.provider.Settings;

import java.util.List;

import unnamed.MascotaHelper;
import unnamed.ServiceStarter;

/**
 * The assistant entry (long press on home, the assistant role, the shortcuts and the
 * notification's "Escribirle"): it wakes the pet and asks her to talk (HABLAR) or, for
 * ABRIR_ESCRIBIR, opens the chat (CHAT), then closes itself.
 */
public final class AsistenteActivity extends Activity {
    public static final String ABRIR_ESCRIBIR = "expo.modules.clowimascota.ABRIR_ESCRIBIR";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean escribir = intent != null && ABRIR_ESCRIBIR.equals(intent.getAction());
        if (!Settings.canDrawOverlays(this)) {
            MascotaHelper.appendLog(this, "el asistente no puede mostrarla: falta el permiso de superposición");
        } else {
            MascotaHelper.prefs(this).edit().putBoolean("encendida", true).apply();
            Intent start = new Intent(this, MascotaService.class)
                    .setAction(escribir ? "expo.modules.clowimascota.CHAT" : "expo.modules.clowimascota.HABLAR");
            try {
                ServiceStarter.start(this, start);
            } catch (Exception e) {
                MascotaHelper.appendLog(this, "el asistente no pudo despertarla: " + e.getMessage());
            }
        }
        finish();
    }

    /**
     * The home-screen shortcut ("acceso") into this activity: talking to her (hablar) or writing
     * to her.
     */
    public static ShortcutInfo shortcut(Context context, boolean hablar) {
        Intent intent = new Intent(context, AsistenteActivity.class)
                .setAction(hablar ? "expo.modules.clowimascota.ABRIR_HABLAR" : ABRIR_ESCRIBIR);
        return new ShortcutInfo.Builder(context, hablar ? "clowi_hablar" : "clowi_escribir")
                .setShortLabel(hablar ? "Hablarle" : "Escribirle")
                .setIcon(Icon.createWithResource(context, context.getApplicationInfo().icon))
                .setIntent(intent)
                .build();
    }

    /** Whether the launcher can pin a shortcut. */
    public static boolean canPin(Context context) {
        ShortcutManager manager = context.getSystemService(ShortcutManager.class);
        return manager != null && manager.isRequestPinShortcutSupported();
    }

    /** Asks the launcher to pin the shortcut; true when the request went out. */
    public static boolean pin(Context context, ShortcutInfo shortcut) {
        return context.getSystemService(ShortcutManager.class).requestPinShortcut(shortcut, null);
    }

    /** Sets the shortcuts shown on a long press of the app icon. */
    public static boolean setShortcuts(Context context, List<ShortcutInfo> shortcuts) {
        return context.getSystemService(ShortcutManager.class).setDynamicShortcuts(shortcuts);
    }
}
