package unnamed;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** What she starts by voice: music in a music app and the flashlight. */
public final class SpeechLauncher {
    /** Music apps tried in order: {name the panel uses, package}. */
    public static final List<String[]> registry = Arrays.asList(
            new String[]{"spotify", "com.spotify.music"},
            new String[]{"youtube_music", "com.google.android.apps.youtube.music"},
            new String[]{"youtube", "com.google.android.youtube"},
            new String[]{"amazon_music", "com.amazon.mp3"},
            new String[]{"deezer", "deezer.android.app"});

    /** Last torch state this app set. */
    public static volatile boolean torchOn;

    private SpeechLauncher() {
    }

    /**
     * Plays consulta in app (a registry name, or any app when blank or unknown). onResult gets ""
     * when a player took the request, otherwise what to tell the user.
     */
    public static void playMusic(Context context, String consulta, String app, Function1<String, Unit> onResult) {
        List<String> packages = new ArrayList<>();
        for (String[] entry : registry) {
            if (entry[0].equals(app)) {
                packages.add(entry[1]);
            }
        }
        for (String[] entry : registry) {
            if (!packages.contains(entry[1])) {
                packages.add(entry[1]);
            }
        }
        packages.add(null);
        for (String pkg : packages) {
            Intent intent = new Intent("android.media.action.MEDIA_PLAY_FROM_SEARCH")
                    .putExtra(SearchManager.QUERY, consulta == null ? "" : consulta)
                    .putExtra("android.intent.extra.focus", "vnd.android.cursor.item/*")
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (pkg != null) {
                intent.setPackage(pkg);
            }
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                continue;
            }
            try {
                context.startActivity(intent);
                MascotaHelper.appendLog(context, "música: " + (pkg == null ? "app elegida por Android" : pkg));
                onResult.invoke("");
                return;
            } catch (Exception ignored) {
            }
        }
        onResult.invoke("No encontré una app de música en este teléfono.");
    }

    /** on true lights, false turns off, null toggles. Returns what to tell the user. */
    public static String toggleFlashlight(Context context, Boolean on) {
        CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            String torch = null;
            for (String id : manager == null ? new String[0] : manager.getCameraIdList()) {
                Boolean flash = manager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (Boolean.TRUE.equals(flash)) {
                    torch = id;
                    break;
                }
            }
            if (torch == null) {
                return "Este teléfono no tiene linterna.";
            }
            boolean light = on != null ? on : !torchOn;
            manager.setTorchMode(torch, light);
            torchOn = light;
            return light ? "Linterna prendida." : "Linterna apagada.";
        } catch (Exception e) {
            return "No pude usar la linterna.";
        }
    }
}
