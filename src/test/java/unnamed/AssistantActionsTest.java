/*
 * Robolectric tests for the assistant's reply actions and module functions. Each action is a JSON
 * object passed to the pet overlay's handleActions. The test then checks the activity it started,
 * or the text left in the pet's bubble, and taps bubble buttons to follow a confirmation. Module
 * functions are called as JavaScript would, through ClowiMascotaModule's definition with a
 * capturing promise. Fake apps are installed into the shadow package manager, and
 * checkActivities(true) is switched on where a test needs an unhandled intent to fail. That way
 * each fallback route gets exercised.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.role.RoleManager;
import android.content.*;
import android.content.pm.ShortcutManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.*;
import android.widget.TextView;

import expo.modules.clowimascota.AsistenteActivity;
import expo.modules.clowimascota.MascotaService;
import expo.modules.kotlin.Promise;

import java.util.*;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AssistantActionsTest {
    private Application app;
    private ServiceController<MascotaService> service;
    private MascotaOverlay pet;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ShadowChoreographer.setPaused(true); // else the pet's frame loop never idles
        // The overlay service is created but never started, and the pet it builds is reached
        // through getMascota.
        service = Robolectric.buildService(MascotaService.class).create();
        pet = service.get().getMascota();
        // Drops any activity start made while the service was created, so the first act sees only
        // its own.
        shadowOf(app).clearNextStartedActivities();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    /** Runs a reply action as the pet does; returns what it started. */
    private Intent act(String json) throws Exception {
        // Wraps one action in an array. The test strings use single quotes and unquoted keys,
        // which org.json's tokenizer accepts.
        pet.handleActions(new JSONArray("[" + json + "]"));
        idle();
        // Null when the action started nothing, for example when it only asked a question in the
        // bubble.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Runs what is due, in steps past the next frame (a view's layout pass holds the queue until then). */
    private static void idle() {
        // Four passes of 10 ms each, so tasks posted up to 40 ms ahead run.
        for (int i = 0; i < 4; i++) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
    }

    private String bubble() {
        View v = pet.bubble.view;
        // The bubble is either a bare TextView or a group whose first child holds the text; null
        // means no bubble is shown.
        return v == null ? null : ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0))).getText().toString();
    }

    private Intent tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        pet.bubble.view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Text matching finds any view whose text contains the label, ignoring case, so several
        // can match; the last one found is clicked.
        found.get(found.size() - 1).performClick();
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Installs an activity of pkg that handles action. */
    private void install(String pkg, String action, String category, String scheme) {
        IntentFilter f = new IntentFilter(action);
        f.addCategory(category);
        if (scheme != null) f.addDataScheme(scheme);
        ComponentName c = new ComponentName(pkg, pkg + ".Main");
        // The activity is added only if absent, so installing a second filter for the same package
        // reuses it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, f);
    }

    /** Calls a module function as JS does: its result, or what its promise resolves. */
    private Object call(String name, Object... args) {
        Object[] answer = new Object[1];
        ClowiMascotaModule module = new ClowiMascotaModule();
        module.setAndroidContext(app);
        // Resolve stores the value and reject stores the error code, so a test sees either one.
        Object returned = module.definition().call(name, Arrays.asList(args), new Promise() {
            public void resolve(Object value) { answer[0] = value; }
            public void reject(String code, String message, Throwable cause) { answer[0] = code; }
        });
        idle();
        // A promise answer wins over the direct return; a null resolution falls back to the
        // returned value.
        return answer[0] != null ? answer[0] : returned;
    }

    @Test
    public void alarmaAndTemporizadorFallBackToTheClock() throws Exception {
        // checkActivities is still off here, so the SET_ALARM intent is recorded even though no
        // app handles it.
        Intent alarm = act("{tipo:'alarma',hora:7,minuto:30,mensaje:''}");
        assertEquals("android.intent.action.SET_ALARM", alarm.getAction());
        assertEquals(30, alarm.getIntExtra("android.intent.extra.alarm.MINUTES", -1));
        // An empty mensaje is replaced by "Clowi".
        assertEquals("Clowi", alarm.getStringExtra("android.intent.extra.alarm.MESSAGE"));

        // From here an intent with no handler throws ActivityNotFoundException, which sends both
        // timer and alarm to the installed clock's launcher.
        shadowOf(app).checkActivities(true);
        install("com.sec.android.app.clockpackage", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
        Intent clock = act("{tipo:'temporizador',segundos:90}");
        assertEquals("com.sec.android.app.clockpackage", clock.getComponent().getPackageName());
        assertEquals("No pude poner el temporizador. Te abro el reloj para que lo pongas ahí.", bubble());
        assertEquals("com.sec.android.app.clockpackage", act("{tipo:'alarma',hora:7}").getComponent().getPackageName());
        assertTrue(bubble().startsWith("No pude poner la alarma."));
    }

    @Test
    public void llamarAsksFirstAndSiDials() throws Exception {
        // A call is not placed right away; the pet asks first and the number gets a leading "+".
        assertNull(act("{tipo:'llamar',numero:'5215512345678',nombre:'Ana'}"));
        assertEquals("¿Llamar? Ana · +5215512345678", bubble());
        Intent call = tap("Sí");
        assertEquals("android.intent.action.CALL", call.getAction());
        assertEquals("tel:+5215512345678", call.getDataString());

        // Without a number the reply names the contact and says where to add it.
        act("{tipo:'llamar',nombre:'Ana'}");
        assertEquals("Falta el número. No tengo el número de Ana. Agrégalo en Contactos de la app.", bubble());
    }

    @Test
    public void musicaWebAndNavegar() throws Exception {
        // Nothing is started even though checkActivities is off, so the music action looks for an
        // installed handler before starting one.
        assertNull(act("{tipo:'musica',consulta:'lofi'}"));
        assertEquals("No encontré una app de música en este teléfono.", bubble());

        // A plain http address opens nothing, while https opens as given.
        assertNull(act("{tipo:'web',url:'http://ejemplo.mx'}"));
        assertEquals("https://ejemplo.mx", act("{tipo:'web',url:'https://ejemplo.mx'}").getDataString());

        Intent map = act("{tipo:'navegar',destino:'Museo Frida'}");
        // Without a geo handler, the destination goes to a maps web URL with its space encoded as
        // %20.
        assertEquals("https://www.google.com/maps/dir/?api=1&destination=Museo%20Frida", map.getDataString());
        shadowOf(app).checkActivities(true);
        install("com.waze", Intent.ACTION_VIEW, Intent.CATEGORY_DEFAULT, "geo");
        // Once an app handles geo, that URI is used instead of the web URL.
        assertEquals("geo:0,0?q=Museo%20Frida", act("{tipo:'navegar',destino:'Museo Frida'}").getDataString());
    }

    @Test
    public void abrirAppTriesEachRouteThenSaysWhy() throws Exception {
        // With no WhatsApp installed the route falls back to the wa.me web page; the business
        // package is launched once it is present.
        assertEquals("https://wa.me/", act("{tipo:'abrir_app',app:'whatsapp'}").getDataString());
        install("com.whatsapp.w4b", Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null);
        assertEquals("com.whatsapp.w4b", act("{tipo:'abrir_app',app:'whatsapp'}").getComponent().getPackageName());

        shadowOf(app).checkActivities(true);
        assertNull(act("{tipo:'abrir_app',app:'camara'}"));
        assertEquals("No pude abrirla. No encontré la cámara en este teléfono.", bubble());
        act("{tipo:'abrir_app',app:'radio'}");
        assertEquals("No pude abrirla. No encontré esa app en este teléfono.", bubble());
    }

    @Test
    public void whatsappChoosesAContactThenOffersChatOrVoiceNote() throws Exception {
        act("{tipo:'whatsapp',nombre:'Ana',opciones:[{nombre:'Ana',alias:'mamá',numero:'5215512345678'},"
                + "{nombre:'Ana'},{nombre:'Ana',numero:'5215587654321'},{nombre:'Ana',numero:'5215500000000'}]}");
        // The expected text counts 2 of the 4 listed options.
        assertEquals("Tengo 2 contactos que se llaman «Ana». ¿A cuál le mando el WhatsApp?", bubble());
        // Choice labels end in the last four digits of the number, and picking one asks what to
        // send because no text was given.
        assertNull(tap("Ana ·4321"));
        assertEquals("No me dijiste qué mandarle a Ana. ¿Abro su chat de WhatsApp para que lo escribas?", bubble());
        Intent chat = tap("Abrir");
        assertEquals("https://api.whatsapp.com/send?phone=5215587654321", chat.getDataString());
        assertEquals("com.whatsapp", chat.getPackage());

        // voz:true with blank text leads to the voice-note prompt instead of a chat.
        act("{tipo:'whatsapp',numero:'5215512345678',voz:true,texto:'  '}");
        assertEquals("\ud83c\udf99\ufe0f ¿Nota de voz para +5215512345678? Toca «Grabar», habla y luego «Enviar».", bubble());
    }

    @Test
    public void moduleMusicaLinternaAndAbrirWhatsApp() throws Exception {
        install("deezer.android.app", "android.media.action.MEDIA_PLAY_FROM_SEARCH", Intent.CATEGORY_DEFAULT, null);
        // The requested player is absent, so the only handler of play-from-search, deezer, gets
        // the query extra.
        assertEquals(true, call("musica", "lofi", "spotify"));
        Intent play = shadowOf(app).getNextStartedActivity();
        assertEquals("deezer.android.app", play.getPackage());
        assertEquals("lofi", play.getStringExtra("query"));

        ShadowCameraManager cameras = Shadow.extract(app.getSystemService(CameraManager.class));
        // With no camera reporting a flash, linterna answers with a message instead of failing.
        assertEquals("Este teléfono no tiene linterna.", call("linterna", "si"));
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        cameras.addCamera("0", flash);
        assertEquals("Linterna prendida.", call("linterna", "si"));
        assertTrue(cameras.getTorchMode("0"));
        // "toca" switches the lit torch off, and the same text is also shown as a toast.
        assertEquals("Linterna apagada.", call("linterna", "toca"));
        idle();
        assertEquals("Linterna apagada.", ShadowToast.getTextOfLatestToast());
        act("{tipo:'linterna',encender:true}");
        assertEquals("Linterna prendida.", bubble());

        assertEquals(true, call("abrirWhatsApp", "5215512345678", "hola Ana"));
        Intent chat = shadowOf(app).getNextStartedActivity();
        // The message is added as a text parameter with its space encoded as %20.
        assertEquals("https://api.whatsapp.com/send?phone=5215512345678&text=hola%20Ana", chat.getDataString());
        shadowOf(app).checkActivities(true);
        // With an empty message and no handler present, abrirWhatsApp reports false.
        assertEquals(false, call("abrirWhatsApp", "5215512345678", ""));
    }

    @Test
    public void assistantRoleAndShortcuts() {
        assertEquals(false, call("esAsistente"));
        ShadowRoleManager roles = Shadow.extract(app.getSystemService(RoleManager.class));
        roles.addAvailableRole(RoleManager.ROLE_ASSISTANT);
        roles.addHeldRole(RoleManager.ROLE_ASSISTANT);
        // The role must be both available and held before esAsistente turns true.
        assertEquals(true, call("esAsistente"));

        shadowOf(app).checkActivities(true);
        install("com.android.settings", "android.settings.MANAGE_DEFAULT_APPS_SETTINGS", Intent.CATEGORY_DEFAULT, null);
        call("abrirAsistente");
        assertEquals("android.settings.MANAGE_DEFAULT_APPS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        ShortcutManager shortcuts = app.getSystemService(ShortcutManager.class);
        assertEquals(true, call("ponerAccesos"));
        // Dynamic shortcuts come back in the order they were set: talk first, then write.
        assertEquals("clowi_hablar", shortcuts.getDynamicShortcuts().get(0).getId());
        assertEquals("clowi_escribir", shortcuts.getDynamicShortcuts().get(1).getId());
        ShadowShortcutManager pins = Shadow.extract(shortcuts);
        pins.setIsRequestPinShortcutSupported(false);
        // fijarAcceso returns false when the launcher cannot pin, and true once it can.
        assertEquals(false, call("fijarAcceso", "escribir"));
        pins.setIsRequestPinShortcutSupported(true);
        assertEquals(true, call("fijarAcceso", "escribir"));
        assertEquals(AsistenteActivity.ABRIR_ESCRIBIR, shortcuts.getPinnedShortcuts().get(0).getIntent().getAction());
    }

    @Test
    public void assistEntryWakesThePetToTalk() {
        // The assist entry starts the overlay service with the HABLAR action and stores that the
        // pet is on.
        Robolectric.buildActivity(AsistenteActivity.class, new Intent(Intent.ACTION_ASSIST)).create();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals("expo.modules.clowimascota.HABLAR", start.getAction());
        assertEquals(MascotaService.class.getName(), start.getComponent().getClassName());
        assertTrue(MascotaHelper.prefs(app).getBoolean("encendida", false));

        ShadowSettings.setCanDrawOverlays(false);
        // Without overlay permission the activity finishes at once and starts no service.
        assertTrue(Robolectric.buildActivity(AsistenteActivity.class, new Intent(Intent.ACTION_ASSIST)).create().get().isFinishing());
        assertNull(shadowOf(app).getNextStartedService());
    }
}
