/*
 * Drives the ClowiMascota Expo module under Robolectric. It builds the module's definition against
 * the test Application, calls its functions by name, and checks each answer against Android
 * shadows, the preferences from MascotaHelper.prefs and the lifecycle of MascotaService. setUp
 * installs AndroidKeyStoreStandIn before each module is built, so the link credentials can be
 * stored and read back. The tests cover overlay permission, on/off state, pet settings, link
 * credentials, listening mode with its log, media volume, and the answers given when no context is
 * set.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;

import expo.modules.clowimascota.MascotaService;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.Map;

import keystore.AndroidKeyStoreStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ClowiMascotaModuleTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets this field anew from the
     * Application Robolectric provides.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ModuleDefinitionData m;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        m = module(app);
    }

    /**
     * Builds a fresh definition on the given context; callsWithoutContextKeepTheirFallbacks passes
     * null here to reach the no-context branches.
     */
    private ModuleDefinitionData module(Context context) {
        ClowiMascotaModule module = new ClowiMascotaModule();
        module.setAndroidContext(context);
        return module.definition();
    }

    private Object call(ModuleDefinitionData module, String name, Object... args) {
        // Passes a null promise, so the result checked is the function's return value.
        return module.call(name, java.util.Arrays.asList(args), null);
    }

    private Object call(String name, Object... args) {
        return call(m, name, args);
    }

    private SharedPreferences prefs() {
        return MascotaHelper.prefs(app);
    }

    @Test
    public void tienePermisoFollowsTheOverlayPermission() {
        assertEquals("ClowiMascota", m.getName());
        // The module's answer changes with the shadowed overlay permission alone, with no other
        // setup between the two calls.
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(false, call("tienePermiso"));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(true, call("tienePermiso"));
    }

    @Test
    public void pedirPermisoOpensThisAppsOverlaySettings() {
        assertEquals(true, call("pedirPermiso"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        // The started activity is the system overlay settings screen, and its data URI names this
        // app's package.
        assertEquals("android.settings.action.MANAGE_OVERLAY_PERMISSION", intent.getAction());
        assertEquals("package:" + app.getPackageName(), intent.getDataString());
    }

    @Test
    public void onOffStateFollowsThePreferenceAndTheService() {
        assertEquals(false, call("queriaEncendida"));
        call("encender");
        assertEquals(true, call("queriaEncendida"));
        // encender only records a service start in the shadow application and sets the wish, so
        // the service is not running yet.
        assertEquals(false, call("estaEncendida"));
        ServiceController<MascotaService> service = Robolectric.buildService(MascotaService.class).create();
        // Creating the service through the controller is enough for estaEncendida to report true.
        assertEquals(true, call("estaEncendida"));
        call("apagar");
        // apagar clears the wish at once, but estaEncendida follows the service, which stays up
        // until destroy.
        assertEquals(false, call("queriaEncendida"));
        service.destroy();
        assertEquals(false, call("estaEncendida"));
    }

    @Test
    public void settingsAreStoredAndARunningPetReloadsThem() throws Exception {
        // Before anything is stored, movimiento reads true and tamano reads 100.
        assertEquals(true, call("movimiento"));
        assertEquals(100, call("tamano"));
        // A running service is created first, because the REFRESCAR start checked below is only
        // expected while the pet is running.
        ServiceController<MascotaService> service = Robolectric.buildService(MascotaService.class).create();
        call("ajustar", Map.of("quieta", "https://x/q.mp4"), "Clowi", true);
        // The clips map is stored as one JSON string under "clips", keyed by clip name.
        assertEquals("https://x/q.mp4", new org.json.JSONObject(prefs().getString("clips", "")).getString("quieta"));
        assertEquals("Clowi", prefs().getString("nombre", ""));
        assertTrue(prefs().getBoolean("tranquilo", false));
        assertEquals("expo.modules.clowimascota.REFRESCAR", shadowOf(app).getNextStartedService().getAction());
        call("ponerMovimiento", false);
        assertEquals(false, call("movimiento"));
        call("ponerTamano", 200);
        // tamano is clamped to 60..160: asking for 200 stores 160, and the double 10.0 is accepted
        // and raised to 60.
        assertEquals(160, call("tamano"));
        call("ponerTamano", 10.0);
        assertEquals(60, call("tamano"));
        service.destroy();
    }

    @Test
    public void linkCredentialsReadBackWhatWasStored() {
        call("ajustarLiga", "c1", "t1", "p1");
        LinkCredentials cred = MascotaApi.readLinkCredentials(app);
        assertEquals("c1 t1 p1", cred.code + " " + cred.token + " " + cred.personaId);
        // A blank personaId is read back as null while code and token stay.
        call("ajustarLiga", "c1", "t1", " ");
        assertNull(MascotaApi.readLinkCredentials(app).personaId);
        // An empty code makes the whole credential set read back as null.
        call("ajustarLiga", "", "t1", "p1");
        assertNull(MascotaApi.readLinkCredentials(app));
        call("ajustarLiga", "c1", "t1", "p1");
        // Installing AndroidKeyStoreStandIn again leaves the credentials just stored unreadable,
        // so they read back as null.
        AndroidKeyStoreStandIn.install();
        assertNull(MascotaApi.readLinkCredentials(app));
        call("ajustarLiga", "c1", "t1", "p1");
        assertEquals(true, call("olvidarLiga"));
        assertNull(MascotaApi.readLinkCredentials(app));
        // olvidarLiga leaves the module's preferences completely empty, not only the link entries.
        assertTrue(prefs().getAll().isEmpty());
    }

    @Test
    public void listeningModeIsChosenAndLogged() {
        // With nothing chosen the mode is "toque", escuchaElegida is false and the log is empty.
        assertEquals("toque", call("modoEscucha"));
        assertEquals(false, call("escuchaElegida"));
        assertEquals("", call("bitacora"));
        call("ponerEscucha", "siempre");
        assertEquals("siempre", call("modoEscucha"));
        assertEquals(true, call("escuchaElegida"));
        // Each choice appends a line ending in the mode's display name.
        assertTrue(((String) call("bitacora")).endsWith(" elegiste «Siempre atenta»"));
        call("ponerEscucha", "otra");
        // An unknown mode falls back to "toque" but still counts as a choice, so the log now holds
        // two lines.
        assertEquals("toque", call("modoEscucha"));
        assertEquals(2, ((String) call("bitacora")).split("\n").length);
    }

    @Test
    public void mediaVolumeIsLoweredAndGivenBackUnlessTheUserChangedIt() {
        AudioManager audio = app.getSystemService(AudioManager.class);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 10, 0);
        assertEquals(true, call("bajarRuido"));
        // bajarRuido drops the music stream from 10 to 1 and returns true.
        assertEquals(1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(true, call("regresarRuido"));
        assertEquals(10, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        call("bajarRuido");
        // The user moves the volume to 5 while it is lowered, so regresarRuido keeps 5 instead of
        // restoring 10.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
        call("regresarRuido");
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void callsWithoutContextKeepTheirFallbacks() {
        ModuleDefinitionData module = module(null);
        assertEquals(false, call(module, "tienePermiso"));
        // Without a context each function returns a fixed default: false, "total", null and "".
        assertEquals("total", call(module, "estadoModelo"));
        assertEquals(null, call(module, "bajarRuido"));
        assertEquals("", call(module, "linterna", "si"));
    }
}
