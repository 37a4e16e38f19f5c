/*
 * Robolectric tests for the accessibility-driven flows. Each test creates the pet service and the
 * accessibility service. It fakes the user enabling the service in secure settings, and fakes a
 * front window holding one clickable, labelled node. It then drives the pet through module calls
 * or JSON actions and checks the bubble text, the started activities and the node clicks. Tests
 * run the main looper by hand through idle. tearDown clears the static pending message so that one
 * test's waiting message cannot reach the next.
 */
package expo.modules.clowimascota;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.provider.Settings;
import android.view.*;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import expo.modules.kotlin.Promise;

import java.util.*;

import org.json.JSONArray;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import unnamed.AssistantActions;
import unnamed.ClowiMascotaModule;
import unnamed.MascotaOverlay;
import unnamed.PendingMessage;

/**
 * Installing TextSearch here makes every AccessibilityNodeInfo in this class answer text lookups
 * through the recursive search below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ClowiAccesibilidadTest.TextSearch.class)
public class ClowiAccesibilidadTest {
    /** The window root's text search, as Android answers it for a connected service. */
    @Implements(AccessibilityNodeInfo.class)
    public static class TextSearch extends ShadowAccessibilityNodeInfo {
        @RealObject AccessibilityNodeInfo node;

        @Implementation
        protected List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text) {
            List<AccessibilityNodeInfo> found = new ArrayList<>();
            // Content description wins over text, so a node labelled only by its description, like
            // the button built in connect, is still found.
            CharSequence label = node.getContentDescription() != null ? node.getContentDescription() : node.getText();
            // Matching is a case-insensitive substring test: searching "enviar" finds a node
            // described as "Enviar".
            if (label != null && label.toString().toLowerCase().contains(text.toLowerCase())) found.add(node);
            // Children answer through the same shadow, so results come depth-first, with each
            // parent before its descendants.
            for (int i = 0; i < node.getChildCount(); i++) found.addAll(node.getChild(i).findAccessibilityNodeInfosByText(text));
            return found;
        }
    }

    private Application app;
    private ServiceController<MascotaService> pet;
    private ServiceController<ClowiAccesibilidad> access;
    private MascotaOverlay overlay;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        ShadowChoreographer.setPaused(true); // else the pet's frame loop never idles
        pet = Robolectric.buildService(MascotaService.class).create();
        overlay = pet.get().getMascota();
        // The accessibility service is only created here; connect later calls onServiceConnected
        // once a window root is set.
        access = Robolectric.buildService(ClowiAccesibilidad.class).create();
    }

    @After
    public void tearDown() {
        access.destroy();
        pet.destroy();
        // pendingMessage is static and outlives the destroyed services, so it is reset by hand.
        AssistantActions.pendingMessage = null;
    }

    /** Calls a module function as JS does: its result, or what its promise resolves. */
    private Object call(String name) {
        // A one-slot array lets the anonymous Promise store its outcome where this method can read
        // it.
        Object[] answer = new Object[1];
        ClowiMascotaModule module = new ClowiMascotaModule();
        module.setAndroidContext(app);
        Object returned = module.definition().call(name, Arrays.asList(), new Promise() {
            public void resolve(Object value) { answer[0] = value; }
            // A rejection stores only its code, so a failed call returns the code string.
            public void reject(String code, String message, Throwable cause) { answer[0] = code; }
        });
        // The looper runs before answer is read, so a promise resolved from a posted main-thread
        // task is still caught.
        idle(0);
        // A resolved value wins; otherwise, including a promise resolved with null, the function's
        // direct return value is the result.
        return answer[0] != null ? answer[0] : returned;
    }

    /** The user turns the service on in the settings. */
    private void enable() {
        // Two entries joined by a colon, with this app's entry second, so the enabled check is
        // exercised against a list rather than a lone entry.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
                "com.otra/.Servicio:" + app.getPackageName() + "/.ClowiAccesibilidad");
    }

    /** Turns it on and lets Android connect it, with a window of pkg holding a button in front. */
    private AccessibilityNodeInfo connect(String pkg, String button) {
        enable();
        // The root carries the package name the service sees; its single child is the clickable,
        // enabled button, labelled by content description.
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(pkg);
        AccessibilityNodeInfo target = AccessibilityNodeInfo.obtain();
        target.setContentDescription(button);
        target.setClickable(true);
        target.setEnabled(true);
        ((ShadowAccessibilityNodeInfo) Shadow.extract(root)).addChild(target);
        ((ShadowAccessibilityService) Shadow.extract(access.get())).setRootInActiveWindow(root);
        // create() alone does not connect the service, so onServiceConnected is called directly,
        // after the active window root is in place for it to read.
        access.get().onServiceConnected();
        return target;
    }

    private void act(String json) throws Exception {
        // Brackets turn the text into a one-element action array; org.json's lenient parser
        // accepts the single quotes and unquoted keys the tests use.
        overlay.handleActions(new JSONArray("[" + json + "]"));
        idle(0);
    }

    /**
     * Even idle(0) runs 40 ms in four 10 ms steps; idle(1000) runs 1040 ms in 104 steps.
     */
    private void idle(long millis) {
        // In frame-sized steps, past the next frame: a view's layout pass holds the queue until then.
        for (long t = 0; t < millis + 40; t += 10) ShadowLooper.idleMainLooper(10, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private String bubble() {
        View v = overlay.bubble.view;
        // The bubble is either a TextView itself or a group whose first child holds the text; with
        // no bubble showing, this returns null.
        return v == null ? null : ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0))).getText().toString();
    }

    private void tap(String label) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches case-insensitive substrings, and the last match is clicked, so
        // when several views contain the label, the later one in the hierarchy wins.
        overlay.bubble.view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(found.size() - 1).performClick();
        idle(0);
    }

    private boolean clicked(AccessibilityNodeInfo node) {
        // Reads the shadow's record of performed actions, which tells whether a click was sent to
        // this exact node.
        return ((ShadowAccessibilityNodeInfo) Shadow.extract(node)).getPerformedActions().contains(AccessibilityNodeInfo.ACTION_CLICK);
    }

    @Test
    public void moduleReportsTheServiceState() {
        // Before enable, the module reports the service off, and abrirAccesibilidad opens the
        // system accessibility settings screen.
        assertEquals(false, call("accesibilidadActiva"));
        assertEquals("apagada", call("accesibilidadEstado"));
        call("abrirAccesibilidad");
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        enable();
        assertEquals(true, call("accesibilidadActiva"));
        // Enabled but not connected is its own state; unbind later drops the service back to it
        // from conectada.
        assertEquals("prendida pero no conectada", call("accesibilidadEstado"));
        connect("com.whatsapp", "Enviar");
        assertEquals("conectada", call("accesibilidadEstado"));
        access.unbind();
        assertEquals("prendida pero no conectada", call("accesibilidadEstado"));
    }

    @Test
    public void pendingWhatsAppIsSentOnceTheServiceConnects() throws Exception {
        // The text has surrounding spaces; the later assertions expect it trimmed in the bubble
        // and percent-encoded in the link.
        act("{tipo:'whatsapp',numero:'5215512345678',nombre:'Ana',texto:' hola Ana '}");
        // Without the service enabled, the pet asks for the permission instead of sending.
        assertTrue(bubble().startsWith("Para mandarle el mensaje a Ana necesito el permiso «Clowi: tocar botones por ti»."));
        tap("Abrir ajustes");
        assertEquals("android.settings.ACCESSIBILITY_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        AccessibilityNodeInfo send = connect("com.whatsapp", "Enviar");
        // After 1 s the bubble shows the trimmed message and the pending slot is already empty;
        // the chat link is checked only after a further 3 s.
        idle(1000);
        assertEquals("Mandando a Ana:\n«hola Ana»", bubble());
        assertNull(AssistantActions.pendingMessage);
        idle(3000);
        // The space in "hola Ana" appears as %20 in the text parameter.
        assertEquals("https://api.whatsapp.com/send?phone=5215512345678&text=hola%20Ana", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(clicked(send));
        assertEquals("Listo, enviado: mensaje.", bubble());
    }

    @Test
    public void enviarWhatsAppSendsWhatWaitsOnce() throws Exception {
        // With nothing waiting, enviarWhatsApp returns false.
        assertEquals(false, call("enviarWhatsApp"));

        act("{tipo:'whatsapp',numero:'5215512345678',nombre:'Ana',texto:'hola'}");
        AccessibilityNodeInfo send = connect("com.whatsapp", "Enviar");
        assertEquals(true, call("enviarWhatsApp"));
        idle(5000);
        assertEquals("https://api.whatsapp.com/send?phone=5215512345678&text=hola", shadowOf(app).getNextStartedActivity().getDataString());
        assertTrue(clicked(send));
        // No second activity starts, so the waiting message went out only once.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Older than 5 minutes: the connection no longer sends it.
        AssistantActions.pendingMessage = new PendingMessage("5215512345678", "Ana", "hola", false,
                System.currentTimeMillis() - 301000L, null, null, null, null);
        // 301000 ms is one second past 300000 ms, so this checks the cut-off from just outside it.
        connect("com.whatsapp", "Enviar");
        idle(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tocarTapsTheNamedButtonAfterSi() throws Exception {
        // Before the service is enabled, a tap request only explains where to switch it on.
        act("{tipo:'tocar',texto:'Aceptar',paquete:'com.banco'}");
        assertEquals("Para tocar botones por ti, prende «Clowi: tocar botones por ti» en Accesibilidad. Está en Ajustes de Clowi.", bubble());

        AccessibilityNodeInfo ok = connect("com.banco", "Aceptar");
        // Once connected, the same request asks for confirmation and touches nothing until Sí is
        // tapped.
        act("{tipo:'tocar',texto:'Aceptar',paquete:'com.banco'}");
        assertEquals("¿Toco «Aceptar»?", bubble());
        assertFalse(clicked(ok));
        tap("Sí");
        // The click is checked only after a further 300 ms of main-looper time.
        idle(300);
        assertTrue(clicked(ok));
        assertEquals("Listo, toqué «Aceptar».", bubble());
    }
}
