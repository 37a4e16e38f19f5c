/*
 * Runs one of the module's native actions each time invoke is called with an argument array, and
 * the mode fixed at construction picks which action. Each branch reads its arguments by position
 * and gets the Android context from ClowiMascotaModule. It then posts work to the main looper,
 * starts a service or a settings screen, or reads and writes the preferences returned by
 * MascotaHelper.prefs. Branches that change pet settings write the preferences first and call
 * MascotaHelper.refreshMascota afterwards, so the refresh sees the new values. The voice model
 * branches share the static status, progress and error fields of VoiceModelState.
 */
package unnamed;

import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import expo.modules.clowimascota.AsistenteActivity;
import expo.modules.clowimascota.ClowiAccesibilidad;
import expo.modules.clowimascota.MascotaService;
import expo.modules.clowimascota.MinutaService;
import expo.modules.kotlin.Promise;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class ActionDispatcher implements Function1 {
    /**
     * Selects the branch that invoke runs. Modes 0 to 28 each have their own case, and any other
     * value falls to the default, which reads the "encendida" flag.
     */
    public final int mode;
    public final ClowiMascotaModule module;

    public ActionDispatcher(ClowiMascotaModule clowiMascotaModule, int mode) {
        this.mode = mode;
        this.module = clowiMascotaModule;
    }

    @Override
    public final Object invoke(Object obj) {
        Boolean bool = null;
        Object optional = null;
        boolean z = true;
        boolean success = false;
        // Every branch casts the argument to Object[] and calls getClass on it, so a null argument
        // throws NullPointerException before any work is done.
        switch (this.mode) {
            case 0:
                Object[] objArr = (Object[]) obj;
                objArr.getClass();
                // Handler.post only queues the runnable and returns at once, so the Boolean
                // returned here says whether it was queued. The promise itself is handed to the
                // runnable.
                return new Handler(Looper.getMainLooper()).post(new PermissionRunnable((Promise) objArr[0], 5, ClowiMascotaModule.getAndroidContext(this.module)));
            case 1:
                Object[] objArr2 = (Object[]) obj;
                objArr2.getClass();
                Promise permissionAwareType = (Promise) objArr2[0];
                // Follows the same pattern as mode 0: the dialog runnable gets the context, the
                // promise and the module, and it runs on the main thread.
                return new Handler(Looper.getMainLooper()).post(new PermissionDialogRunnable(ClowiMascotaModule.getAndroidContext(this.module), permissionAwareType, this.module, 0));
            case 2:
                Object[] objArr3 = (Object[]) obj;
                objArr3.getClass();
                String code = (String) objArr3[0];
                String token = (String) objArr3[1];
                String person = (String) objArr3[2];
                Context androidContext = ClowiMascotaModule.getAndroidContext(this.module);
                // A blank person is written as an empty string, so the JSON always has a "p"
                // entry.
                if (!StringUtils.isBlank(person)) {
                    optional = person;
                }
                // Code and token are required, so these getClass calls throw on null before
                // anything is encrypted.
                code.getClass();
                token.getClass();
                try {
                    // The three values are packed into one JSON object under the keys c, t and p
                    // and encrypted as a single UTF-8 string.
                    String putWithError = new JSONObject().put("c", code).put("t", token).put("p", optional == null ? "" : optional).toString();
                    putWithError.getClass();
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    // No IV is passed, so the cipher makes its own, and
                    // that IV must be kept with the ciphertext because GCM decryption needs it.
                    cipher.init(Cipher.ENCRYPT_MODE, MascotaApi.getOrCreateLinkKey());
                    byte[] bytes = putWithError.getBytes(StandardCharsets.UTF_8);
                    bytes.getClass();
                    byte[] doFinal = cipher.doFinal(bytes);
                    byte[] iv = cipher.getIV();
                    MascotaService mascotaService = MascotaService.instancia;
                    // NO_WRAP keeps each value on one line. The IV and the data are
                    // written in one edit so they always change as a pair.
                    MascotaHelper.prefs(androidContext).edit().putString("liga_iv", Base64.encodeToString(iv, Base64.NO_WRAP)).putString("liga_dato", Base64.encodeToString(doFinal, Base64.NO_WRAP)).apply();
                } catch (Exception e) {
                }
                // Any failure here, such as the key or cipher not being available, is swallowed
                // before apply runs, so nothing is written and the caller gets Unit either way.
                return Unit.INSTANCE;
            case 3:
                Object[] objArr4 = (Object[]) obj;
                objArr4.getClass();
                int startValue = ((Number) objArr4[0]).intValue();
                MinutaService minutaService = MinutaService.instancia;
                Context androidContext2 = ClowiMascotaModule.getAndroidContext(this.module);
                // If the recording service already has a live instance, no second start is
                // attempted and true is returned.
                if (MinutaService.instancia != null) {
                    return true;
                }
                // The last error is cleared before the start, so any message left there afterwards
                // belongs to this attempt.
                MinutaService.ultimoError = "";
                // The start value reaches the service as the "n0" int extra.
                Intent putExtra = new Intent(androidContext2, MinutaService.class).putExtra("n0", startValue);
                putExtra.getClass();
                try {
                    // From Android O the start goes through ServiceStarter. Older versions call
                    // startService directly.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        ServiceStarter.start(androidContext2, putExtra);
                    } else {
                        androidContext2.startService(putExtra);
                    }
                } catch (Exception e2) {
                    // A failed start stores a readable message in MinutaService.ultimoError, using
                    // "sin detalle" when the exception has no message, and makes the result false.
                    String message = e2.getMessage();
                    MinutaService.ultimoError = "No pude empezar a grabar: ".concat(message == null ? "sin detalle" : message);
                    z = false;
                }
                return Boolean.valueOf(z);
            case 4:
                Object[] objArr5 = (Object[]) obj;
                objArr5.getClass();
                // Only the exact value "siempre" is kept, and every other value becomes "toque".
                String listeningMode = !TypeMatcher.areEqual((String) objArr5[0], "siempre") ? "toque" : "siempre";
                MascotaService mascotaService2 = MascotaService.instancia;
                // The mode is saved before the log entry and the refresh, so the refreshed pet
                // reads the new value.
                MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).edit().putString("escucha", listeningMode).apply();
                MascotaHelper.appendLog(ClowiMascotaModule.getAndroidContext(this.module), listeningMode.equals("siempre") ? "elegiste «Siempre atenta»" : "elegiste «Sólo cuando la llamo»");
                MascotaHelper.refreshMascota(ClowiMascotaModule.getAndroidContext(this.module));
                return Unit.INSTANCE;
            case 5:
                Object[] objArr6 = (Object[]) obj;
                objArr6.getClass();
                String access = (String) objArr6[0];
                try {
                    // The shortcut is pinned only when canPin allows it. The flag passed to
                    // shortcut is false only for the access value "escribir". Any Throwable leaves
                    // the result false.
                    if (AsistenteActivity.canPin(ClowiMascotaModule.getAndroidContext(this.module))) {
                        Context androidContext4 = ClowiMascotaModule.getAndroidContext(this.module);
                        success = AsistenteActivity.pin(androidContext4, AsistenteActivity.shortcut(ClowiMascotaModule.getAndroidContext(this.module), !TypeMatcher.areEqual(access, "escribir")));
                    }
                } catch (Throwable th) {
                }
                return Boolean.valueOf(success);
            case 6:
                Object[] objArr7 = (Object[]) obj;
                objArr7.getClass();
                String flashlightMode = (String) objArr7[0];
                Context androidContext5 = ClowiMascotaModule.getAndroidContext(this.module);
                // "si" maps to true and "no" to false. Any other value stays null and is passed to
                // toggleFlashlight as it is.
                if (TypeMatcher.areEqual(flashlightMode, "si")) {
                    bool = Boolean.TRUE;
                    optional = bool;
                } else if (TypeMatcher.areEqual(flashlightMode, "no")) {
                    bool = Boolean.FALSE;
                    optional = bool;
                }
                return SpeechLauncher.toggleFlashlight(androidContext5, bool);
            case 7:
                Object[] objArr8 = (Object[]) obj;
                objArr8.getClass();
                String number = (String) objArr8[0];
                String message = (String) objArr8[1];
                Map actionTargets = AssistantActions.appTargets;
                // The result of sendWhatsAppMessage is returned to the caller unchanged.
                return AssistantActions.sendWhatsAppMessage(ClowiMascotaModule.getAndroidContext(this.module), number, message);
            case 8:
                Object[] objArr9 = (Object[]) obj;
                objArr9.getClass();
                // The arguments arrive as (clips map, name, quiet flag). The map is stored as its
                // JSON text under "clips", in the same edit as the name and the flag.
                boolean quiet = ((Boolean) objArr9[2]).booleanValue();
                String name = (String) objArr9[1];
                Map map = (Map) objArr9[0];
                MascotaService mascotaService3 = MascotaService.instancia;
                MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).edit().putString("clips", new JSONObject(map).toString()).putString("nombre", name).putBoolean("tranquilo", quiet).apply();
                MascotaHelper.refreshMascota(ClowiMascotaModule.getAndroidContext(this.module));
                return Unit.INSTANCE;
            case 9:
                Object[] objArr10 = (Object[]) obj;
                objArr10.getClass();
                boolean booleanValue2 = ((Boolean) objArr10[0]).booleanValue();
                MascotaService mascotaService4 = MascotaService.instancia;
                // Stores the movement flag and then refreshes the pet so the new value takes
                // effect.
                MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).edit().putBoolean("movimiento", booleanValue2).apply();
                MascotaHelper.refreshMascota(ClowiMascotaModule.getAndroidContext(this.module));
                return Unit.INSTANCE;
            case 10:
                Object[] objArr11 = (Object[]) obj;
                objArr11.getClass();
                int intValue = ((Number) objArr11[0]).intValue();
                MascotaService mascotaService5 = MascotaService.instancia;
                // The size is clamped to 60..160 before it is saved. For example, 200 is stored as
                // 160, 30 as 60, and 100 stays unchanged.
                MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).edit().putInt("tamano", Math.max(60, Math.min(intValue, 160))).apply();
                MascotaHelper.refreshMascota(ClowiMascotaModule.getAndroidContext(this.module));
                return Unit.INSTANCE;
            case 11:
                Object[] objArr12 = (Object[]) obj;
                objArr12.getClass();
                Context androidContext9 = ClowiMascotaModule.getAndroidContext(this.module);
                try {
                    MascotaService mascotaService6 = MascotaService.instancia;
                    // Both link entries are removed in one edit, so the IV and the data written by
                    // mode 2 never survive apart. Failures are ignored.
                    MascotaHelper.prefs(androidContext9).edit().remove("liga_iv").remove("liga_dato").apply();
                } catch (Exception e3) {
                }
                return Unit.INSTANCE;
            case 12:
                Object[] objArr13 = (Object[]) obj;
                objArr13.getClass();
                MinutaService minutaService2 = MinutaService.instancia;
                Context androidContext10 = ClowiMascotaModule.getAndroidContext(this.module);
                File file = new File(androidContext10.getFilesDir(), "minuta");
                // The folder is created if needed and its path is returned. The mkdirs result is
                // not checked, because mkdirs also returns false when the folder already exists.
                file.mkdirs();
                return file.getAbsolutePath();
            case 13:
                Object[] objArr14 = (Object[]) obj;
                objArr14.getClass();
                MascotaService mascotaService7 = MascotaService.instancia;
                // Returns the stored "bitacora" text, or an empty string when none has been saved.
                String string = MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).getString("bitacora", "");
                return string != null ? string : "";
            case 14:
                Object[] objArr15 = (Object[]) obj;
                objArr15.getClass();
                MascotaService mascotaService8 = MascotaService.instancia;
                // Defaults to "toque", the same value mode 4 stores for anything other than
                // "siempre".
                String string2 = MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).getString("escucha", "toque");
                return string2 != null ? string2 : "toque";
            case 15:
                Object[] objArr16 = (Object[]) obj;
                objArr16.getClass();
                MascotaService mascotaService9 = MascotaService.instancia;
                // Reports only whether a listening mode was ever saved, whichever mode it was.
                return Boolean.valueOf(MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).contains("escucha"));
            case 16:
                Object[] objArr17 = (Object[]) obj;
                objArr17.getClass();
                Context androidContext11 = ClowiMascotaModule.getAndroidContext(this.module);
                String modelStatus = "bajando";
                // The "listo" marker file inside vosk-es takes priority over the shared status.
                // Without it, the status "bajando" stays, "error" is reported as it is, and any
                // other status, including the empty one, becomes "falta".
                if (new File(new File(androidContext11.getFilesDir(), "vosk-es"), "listo").exists()) {
                    modelStatus = "listo";
                } else if (!VoiceModelState.status.equals("bajando")) {
                    if (VoiceModelState.status.equals("error")) {
                        modelStatus = "error";
                    } else {
                        modelStatus = "falta";
                    }
                }
                // Besides the state, the map carries the shared progress, the error message and
                // the fixed value 40 under "mb".
                return MapsKt.mapOf(new Pair[]{new Pair("estado", modelStatus), new Pair("progreso", VoiceModelState.progress), new Pair("error", VoiceModelState.errorMessage), new Pair("mb", 40)});
            case 17:
                Object[] objArr18 = (Object[]) obj;
                objArr18.getClass();
                VoiceModelState voiceModelState = VoiceModelState.INSTANCE;
                Context androidContext12 = ClowiMascotaModule.getAndroidContext(this.module);
                // The check and the status change happen while holding the VoiceModelState lock,
                // so two callers that both take the lock cannot both start a download thread. If
                // the model is ready or a download is already under way, the call does nothing.
                synchronized (voiceModelState) {
                    if (!new File(new File(androidContext12.getFilesDir(), "vosk-es"), "listo").exists() && !VoiceModelState.status.equals("bajando")) {
                        VoiceModelState.status = "bajando";
                        VoiceModelState.progress = 0;
                        // Progress and error are reset before the thread starts, so a new run
                        // begins from zero with no earlier message.
                        VoiceModelState.errorMessage = "";
                        new Thread(new SetupTask(androidContext12, 1)).start();
                    }
                }
                return Unit.INSTANCE;
            case 18:
                Object[] objArr19 = (Object[]) obj;
                objArr19.getClass();
                return Boolean.valueOf(Settings.canDrawOverlays(ClowiMascotaModule.getAndroidContext(this.module)));
            case 19:
                Object[] objArr20 = (Object[]) obj;
                objArr20.getClass();
                Context androidContext13 = ClowiMascotaModule.getAndroidContext(this.module);
                // Deleting the model folder removes the "listo" marker, and with the status
                // cleared to empty, mode 16 then reports "falta".
                FilesKt.deleteRecursively(new File(androidContext13.getFilesDir(), "vosk-es"));
                VoiceModelState.status = "";
                VoiceModelState.progress = 0;
                MascotaService mascotaService10 = MascotaService.instancia;
                MascotaHelper.refreshMascota(ClowiMascotaModule.getAndroidContext(this.module));
                return Unit.INSTANCE;
            case 20:
                Object[] objArr21 = (Object[]) obj;
                objArr21.getClass();
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // From Android Q the assistant role must be both available and held. A
                        // null RoleManager counts as not held.
                        RoleManager roleManager = ClowiMascotaModule.getAndroidContext(this.module).getSystemService(RoleManager.class);
                        z = roleManager != null && roleManager.isRoleAvailable(RoleManager.ROLE_ASSISTANT) && roleManager.isRoleHeld(RoleManager.ROLE_ASSISTANT);
                    } else {
                        // Before Q the secure "assistant" setting holds a component name, and it
                        // counts as this app when it starts with the package name and a slash, for
                        // example "pkg/.Svc" for package "pkg". A missing setting is treated as an
                        // empty string.
                        String string3 = Settings.Secure.getString(ClowiMascotaModule.getAndroidContext(this.module).getContentResolver(), "assistant");
                        z = StringsKt.startsWith(string3 == null ? "" : string3, ClowiMascotaModule.getAndroidContext(this.module).getPackageName() + "/", false);
                    }
                    return Boolean.valueOf(z);
                } catch (Throwable th2) {
                    // Any Throwable raised during the check turns the answer into false.
                    return false;
                }
            case 21:
                Object[] objArr22 = (Object[]) obj;
                objArr22.getClass();
                // Opens the first settings screen that can be started.
                Iterator it = ((List) CollectionsKt.listOf(new String[]{"android.settings.VOICE_INPUT_SETTINGS", "android.settings.MANAGE_DEFAULT_APPS_SETTINGS", "android.settings.SETTINGS"})).iterator();
                while (it.hasNext()) {
                    try {
                        // FLAG_ACTIVITY_NEW_TASK is added because startActivity requires it when
                        // the context is not an Activity.
                        ClowiMascotaModule.getAndroidContext(this.module).startActivity(new Intent((String) it.next()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return Unit.INSTANCE;
                    } catch (Throwable th3) {
                    }
                }
                // Reached only when every intent in the list failed to start, in which case no
                // screen is opened.
                return Unit.INSTANCE;
            case 22:
                Object[] objArr23 = (Object[]) obj;
                objArr23.getClass();
                Object abrirActivity;
                try {
                    Context androidContext14 = ClowiMascotaModule.getAndroidContext(this.module);
                    // Publishes two shortcuts, built with the flag true and with false, and
                    // returns whatever setShortcuts returns. Any Throwable returns Unit instead.
                    abrirActivity = AsistenteActivity.setShortcuts(androidContext14, CollectionsKt.listOf(new ShortcutInfo[]{AsistenteActivity.shortcut(ClowiMascotaModule.getAndroidContext(this.module), true), AsistenteActivity.shortcut(ClowiMascotaModule.getAndroidContext(this.module), false)}));
                } catch (Throwable th4) {
                    abrirActivity = Unit.INSTANCE;
                }
                return abrirActivity;
            case 23:
                Object[] objArr24 = (Object[]) obj;
                objArr24.getClass();
                ClowiAccesibilidad clowiAccesibilidad = ClowiAccesibilidad.instancia;
                // Returns what AccessibilityChecker.isEnabled reports for this context.
                return AccessibilityChecker.isEnabled(ClowiMascotaModule.getAndroidContext(this.module));
            case 24:
                Object[] objArr25 = (Object[]) obj;
                objArr25.getClass();
                ClowiAccesibilidad clowiAccesibilidad2 = ClowiAccesibilidad.instancia;
                Context androidContext15 = ClowiMascotaModule.getAndroidContext(this.module);
                try {
                    // A failure to open the accessibility settings is ignored, and the caller
                    // still gets Unit.
                    androidContext15.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                } catch (Throwable th5) {
                }
                return Unit.INSTANCE;
            case 25:
                Object[] objArr26 = (Object[]) obj;
                objArr26.getClass();
                ClowiAccesibilidad clowiAccesibilidad3 = ClowiAccesibilidad.instancia;
                return AccessibilityChecker.status(ClowiMascotaModule.getAndroidContext(this.module));
            case 26:
                Object[] objArr27 = (Object[]) obj;
                objArr27.getClass();
                VolumeController volumeController = VolumeController.MODE_1;
                // Lowering and restoring both use the MODE_1 controller. Both modes return true
                // without checking the outcome.
                volumeController.lowerVolume(ClowiMascotaModule.getAndroidContext(this.module));
                return Boolean.TRUE;
            case 27:
                Object[] objArr28 = (Object[]) obj;
                objArr28.getClass();
                VolumeController volumeController2 = VolumeController.MODE_1;
                volumeController2.restoreVolume(ClowiMascotaModule.getAndroidContext(this.module));
                return Boolean.TRUE;
            case 28:
                Object[] objArr29 = (Object[]) obj;
                objArr29.getClass();
                // Opens the overlay permission screen for this package. Unlike modes 21 and 24, a
                // failure to start the screen is not caught and reaches the caller.
                Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + ClowiMascotaModule.getAndroidContext(this.module).getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ClowiMascotaModule.getAndroidContext(this.module).startActivity(intent);
                return Unit.INSTANCE;
            default:
                Object[] objArr30 = (Object[]) obj;
                objArr30.getClass();
                MascotaService mascotaService11 = MascotaService.instancia;
                // Any mode outside 0 to 28 ends up here and reports the "encendida" flag, which is
                // false if it was never saved.
                return Boolean.valueOf(MascotaHelper.prefs(ClowiMascotaModule.getAndroidContext(this.module)).getBoolean("encendida", false));
        }
    }
}
