/*
 * Robolectric tests for the floating pet service. Each test grants overlay permission, pauses the
 * frame loop and builds MascotaService. The tests then advance the main looper in 16 ms frames and
 * check the overlay's windows, position, state, notification, preferences and log. Module
 * functions are called through ClowiMascotaModule's definition, as JavaScript calls them. Start
 * commands with actions deliver the refresh and hide intents to the running service.
 */
package expo.modules.clowimascota;

import static android.os.Looper.getMainLooper;
import static android.view.MotionEvent.*;
import static android.app.Notification.EXTRA_TEXT;
import static android.app.Notification.EXTRA_TITLE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.graphics.ImageDecoder;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import unnamed.ClowiMascotaModule;
import unnamed.MascotaHelper;
import unnamed.MascotaOverlay;
import unnamed.PetState;

@RunWith(RobolectricTestRunner.class)
public class MascotaServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Tests edit this store to change what the service reads on refresh, and read back keys such
     * as encendida and bitacora.
     */
    final SharedPreferences prefs = MascotaHelper.prefs(app);
    /**
     * Set by start or by a test that builds the service itself; send and notice act on it.
     */
    ServiceController<MascotaService> c;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // her frame callback re-posts itself forever
        ShadowSettings.setCanDrawOverlays(true);
        MascotaService.instancia = null; // statics outlive a test's service
    }

    /** Robolectric's legacy ImageDecoder lacks SDK 35's file-descriptor form: read the file as a stream. */
    @Implements(ImageDecoder.class)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean animated, ImageDecoder.Source src) {
            // The descriptor is wrapped in a FileInputStream and passed to the stream form with a
            // 4096-byte buffer.
            return nCreate(new FileInputStream(fd), new byte[4096], animated, src);
        }
    }

    Object call(String name, Object... args) {
        ClowiMascotaModule m = new ClowiMascotaModule();
        m.setAndroidContext(app);
        // Calls a module function with no promise and returns its direct result; List.of rejects
        // null arguments.
        return m.definition().call(name, List.of(args), null);
    }

    MascotaOverlay start() {
        // create, then startCommand with flags 0 and start id 1; getMascota is null when overlay
        // permission is missing, as one test checks.
        c = Robolectric.buildService(MascotaService.class).create().startCommand(0, 1);
        return c.get().getMascota();
    }

    void send(String action) {
        // Reuses the running controller with a new intent action and start id 2, as a later start
        // command to the same service.
        c.withIntent(new Intent(app, MascotaService.class).setAction(action)).startCommand(0, 2);
    }

    static void frames(int n) {
        // One frame is 16 ms of main-looper time: frames(1) advances 16 ms and frames(10) advances
        // 160 ms.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16L * n));
    }

    static List<View> views(MascotaOverlay o) {
        // Lists the views currently attached through the overlay's window manager, so tests can
        // count her windows.
        return ((ShadowWindowManagerImpl) Shadow.extract(o.windowManager)).getViews();
    }

    Notification notice() {
        // The latest notification given to startForeground; the tests expect it rebuilt as her
        // state changes.
        return shadowOf(c.get()).getLastForegroundNotification();
    }

    String extra(String key) {
        return notice().extras.getCharSequence(key).toString();
    }

    static void touch(View v, int action, float x, float y, long t) {
        // Down time 0, event time t, no meta state; the event goes straight to the view's
        // dispatch, not through a window.
        v.dispatchTouchEvent(MotionEvent.obtain(0, t, action, x, y, 0));
    }

    public static TextView find(View v, String text) {
        // Depth-first search for the first TextView whose text equals the label exactly, unlike
        // findViewsWithText's substring match.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    public static void click(MascotaOverlay o, String label) {
        // Throws NullPointerException when no view carries the label, which fails the test.
        find(o.bubble.view, label).performClick();
    }

    File wakeWordOn() throws Exception {
        // Sets escucha to siempre and creates vosk-es/listo. The tests show that with both in
        // place, hiding or dropping her releases the overlay without stopping the service.
        prefs.edit().putString("escucha", "siempre").apply();
        File listo = new File(app.getFilesDir(), "vosk-es/listo");
        listo.getParentFile().mkdirs();
        listo.createNewFile();
        return listo;
    }

    String lastLog() {
        // The log is one newline-separated string under bitacora, and the entry checked is its
        // last line.
        String[] lines = prefs.getString("bitacora", "").split("\n");
        return lines[lines.length - 1];
    }

    @Test
    public void moduleTurnsHerOnAndOff() {
        // encender returns true, stores encendida and starts the service, but estaEncendida stays
        // false until a service is actually created.
        assertEquals(true, call("encender"));
        assertTrue(prefs.getBoolean("encendida", false));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(false, call("estaEncendida"));
        // Building from the intent the module started ties the test to that same start request.
        c = Robolectric.buildService(MascotaService.class, started).create().startCommand(0, 1);
        MascotaOverlay o = c.get().getMascota();
        assertEquals(true, call("estaEncendida"));

        call("tranquilo");
        // tranquilo works through another start intent; delivering it with start id 2 sets quiet.
        c.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        assertTrue(o.quiet);

        assertEquals(true, call("demoBurbuja", "si"));
        frames(1); // a frame lifts the traversal barrier her window's layout put up
        // The demo bubble's Sí button answers with the text checked next.
        click(o, "Sí");
        assertEquals("¡Listo! 😊", ((TextView) o.bubble.view).getText().toString());

        call("apagar");
        assertFalse(prefs.getBoolean("encendida", true));
        assertEquals(started.getComponent(), shadowOf(app).getNextStoppedService().getComponent()); // the service started
        c.destroy();
        // After destroy, the service reports off and the demo bubble cannot be shown.
        assertEquals(false, call("estaEncendida"));
        assertEquals(false, call("demoBurbuja", "no"));
    }

    @Test
    public void noticeFollowsHerState() {
        MascotaOverlay o = start();
        MascotaService s = c.get();
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(4107, shadowOf(s).getLastForegroundNotificationId());
        assertNotNull(nm.getNotificationChannel("clowi_mascota"));
        assertEquals("Clowi está contigo", extra(EXTRA_TITLE));
        // While she is shown, the notice offers two actions, writing to her and hiding her.
        assertTrue(extra(EXTRA_TEXT).startsWith("Tócala en la pantalla"));
        assertEquals("Escribirle", notice().actions[0].title.toString());
        assertEquals("Esconder", notice().actions[1].title.toString());

        // Once active, the title switches to listening and the foreground type must include the
        // microphone.
        assertTrue(s.setActiva(true));
        assertEquals("Clowi te está escuchando", extra(EXTRA_TITLE));
        assertTrue((s.getForegroundServiceType() & ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE) != 0);
        // The wake-word text appears only after actualizarNotificacion rebuilds the notice.
        s.setEscuchando(true);
        s.actualizarNotificacion();
        assertTrue(extra(EXTRA_TEXT).startsWith("Sólo se conecta cuando oye «Clowi»"));

        // Once she is released, the second action becomes Apagar instead of Esconder.
        o.release();
        assertEquals("Clowi está escondida", extra(EXTRA_TITLE));
        assertEquals("Apagar", notice().actions[1].title.toString());

        // Deleting the channel checks that rebuilding the notice creates it again.
        nm.deleteNotificationChannel("clowi_mascota");
        s.actualizarNotificacion();
        assertNotNull(nm.getNotificationChannel("clowi_mascota"));
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void sheNeedsThePermissionThenShowsHerClips() throws Exception {
        // Without overlay permission, start yields no overlay and the service stops itself.
        ShadowSettings.setCanDrawOverlays(false);
        assertNull(start());
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        c.destroy();

        ShadowSettings.setCanDrawOverlays(true);
        // Bytes served for /saludo.png; the test needs only that they decode to a drawable.
        byte[] png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");
        AtomicInteger hits = new AtomicInteger();
        // Port 0 picks a free local port, and hits counts every request, including the 404 for
        // camina.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            hits.incrementAndGet();
            boolean ok = x.getRequestURI().getPath().equals("/saludo.png");
            // A length of -1 sends headers with no body, which is the 404 path.
            x.sendResponseHeaders(ok ? 200 : 404, ok ? png.length : -1);
            if (ok) x.getResponseBody().write(png);
            x.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            call("ponerTamano", 120);
            // Size, clip URLs and name are stored before start, so the first overlay reads them.
            call("ajustar", Map.of("saludo", base + "/saludo.png", "camina", base + "/camina.png"), "Clowi", false);
            MascotaOverlay o = start();
            // Only her root window is attached at start.
            assertEquals(List.of(o.root), views(o));
            // The requested 120 yields a 100 px pet, placed at x = 320 - 100 = 220 and y = 470 -
            // 100 - 24 = 346.
            assertEquals(100, o.sizePx);
            assertEquals(320 - 100, o.windowParams.x);
            assertEquals(470 - 100 - 24, o.windowParams.y);
            assertEquals("saludo", o.currentAction);
            settle(o);
            assertNotNull(o.image.getDrawable());
            // The saludo clip took exactly one request.
            assertEquals(1, hits.get());

            o.drawablesCache.clear(); // the file in the cache serves her again
            o.setPose("saludo");
            settle(o);
            assertNotNull(o.drawablesCache.get("saludo"));
            assertEquals(1, hits.get());

            Object before = o.image.getDrawable();
            // camina answers 404: the request is made, the previous drawable stays, and nothing is
            // cached for that pose.
            o.setPose("camina");
            settle(o);
            assertEquals(2, hits.get());
            assertSame(before, o.image.getDrawable());
            assertFalse(o.drawablesCache.containsKey("camina"));
        } finally {
            server.stop(0);
        }
    }

    static void settle(MascotaOverlay o) throws Exception { // her download, then its posted result
        // get() blocks the test thread until the empty task has run on the executor.
        o.executor.submit(() -> { }).get();
        frames(1);
    }

    @Test
    public void sheWalksRestsAndSleepsByFrames() {
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(SensorManager.class));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        // A registered accelerometer gives the overlay a tilt sensor to listen to.
        sensors.addSensor(accelerometer);
        MascotaOverlay o = start();
        o.setState(PetState.CAMINA, 0L, "camina");
        // direction -1 walks her left, so one frame must lower x.
        o.direction = -1;
        float x0 = o.x;
        frames(1);
        assertTrue(o.x < x0);

        o.setState(PetState.QUIETA, 60000L, "idle"); // resting, she slides the way the phone leans
        // An x reading of 6 while she rests must slide her toward lower x within one frame.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {6f, 0f, 7f}).build());
        x0 = o.x;
        frames(1);
        assertTrue(o.x < x0);

        prefs.edit().putBoolean("movimiento", false).apply();
        // With movement off and a refresh, she stays QUIETA even though her timed state expires
        // before every frame.
        send("expo.modules.clowimascota.REFRESCAR");
        assertEquals(PetState.QUIETA, o.state);
        for (int i = 0; i < 10; i++) {
            // stateUntil 1 puts the end of her current state in the past for the next frame.
            o.stateUntil = 1L;
            frames(1);
            assertEquals(PetState.QUIETA, o.state);
        }

        // Screen off puts her to sleep on the next frame; screen on wakes her with the despierta
        // clip.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        frames(1);
        assertEquals(PetState.DUERME, o.state);
        assertEquals("dormida_bucle", o.currentAction);
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        frames(1);
        assertEquals(PetState.QUIETA, o.state);
        assertEquals("despierta", o.currentAction);
        // The tilt listener stays registered until the service is destroyed.
        assertTrue(sensors.hasListener(o.tilt));
        c.destroy();
        assertFalse(sensors.hasListener(o.tilt));
    }

    @Test
    public void touchTapsDragsAndDrops() throws Exception {
        MascotaOverlay o = start();
        // All touch times are offsets from this uptime: 50 ms for the tap, then 100 ms steps for
        // the drag.
        long t = SystemClock.uptimeMillis();
        touch(o.root, ACTION_DOWN, 250, 400, t);
        // A down and an up at the same spot 50 ms apart count as a tap and open the menu.
        touch(o.root, ACTION_UP, 250, 400, t + 50);
        assertTrue(o.isMenuShown());

        touch(o.root, ACTION_DOWN, 250, 400, t + 200);
        // Dragging far off screen clamps the window to x 0 and y maxY, and a close mark appears as
        // a second window.
        touch(o.root, ACTION_MOVE, -1000, 2000, t + 300);
        assertEquals(PetState.ARRASTRE, o.state);
        assertEquals(0, o.windowParams.x);
        assertEquals((int) o.maxY, o.windowParams.y);
        assertEquals(2, views(o).size()); // the close mark
        touch(o.root, ACTION_MOVE, -1000, 1000, t + 400);
        // Releasing after a move throws her: she flies, the close mark goes, and each frame must
        // keep her within 0..maxX and 0..maxY until she lands.
        touch(o.root, ACTION_UP, -1000, 1000, t + 400);
        assertEquals(PetState.VUELA, o.state);
        assertEquals(1, views(o).size());
        // At most 600 frames, 9.6 s, are run; the loop stops as soon as she leaves VUELA.
        for (int i = 0; i < 600 && o.state == PetState.VUELA; i++) {
            frames(1);
            assertTrue(o.y >= 0 && o.y <= o.maxY && o.x >= 0 && o.x <= o.maxX);
        }
        assertEquals("aterriza", o.currentAction);

        // In landscape, maxY is expected to become 320 - 84 - 24 = 212, with the window moved to
        // it.
        RuntimeEnvironment.setQualifiers("+land");
        c.get().onConfigurationChanged(app.getResources().getConfiguration());
        assertEquals(320 - 84 - 24, o.maxY, 0f);
        assertEquals((int) o.maxY, o.windowParams.y);

        // A drop on the close mark with no wake word set up switches her off and stops the
        // service.
        dropOnCloseMark(o);
        assertFalse(prefs.getBoolean("encendida", true));
        assertNotNull(shadowOf(app).getNextStoppedService());

        wakeWordOn();
        // dragTo moves her away from the mark first, so the next drop starts from position 0,0.
        o.dragTo(0f, 0f);
        dropOnCloseMark(o);
        assertTrue(o.released);
        // With the wake word set up, the same drop only releases her: no windows are left and the
        // service keeps running.
        assertEquals(List.of(), views(o));
        assertNull(shadowOf(app).getNextStoppedService());
    }

    static void dropOnCloseMark(MascotaOverlay o) {
        long t = SystemClock.uptimeMillis();
        // The down event is at 0,0, so the move coordinates act as the offsets from her position
        // to the mark's spot.
        float dx = 470 / 2f - 42 - o.x, dy = 320 - 48 - 28 - 42 - o.y; // onto the close mark, landscape
        touch(o.root, ACTION_DOWN, 0, 0, t);
        touch(o.root, ACTION_MOVE, dx, dy, t + 100);
        touch(o.root, ACTION_UP, dx, dy, t + 200);
    }

    @Test
    public void intentsRefreshHideAndBringHerBack() throws Exception {
        MascotaOverlay o = start();
        prefs.edit().putInt("tamano", 60).putString("nombre", "Lula").putBoolean("tranquilo", true)
                .putString("clips", "{\"camina\":\"http://localhost/c.webp\"}").apply();
        // Preferences written while she runs take effect only on the REFRESCAR start command.
        send("expo.modules.clowimascota.REFRESCAR");
        // Size 60 yields 50 px, which is applied to the window width as well.
        assertEquals(50, o.sizePx);
        assertEquals(50, o.windowParams.width);
        assertEquals("http://localhost/c.webp", o.clips.optString("camina"));
        assertTrue(o.quiet);
        assertEquals("Lula está contigo", extra(EXTRA_TITLE));

        File listo = wakeWordOn();
        // With the wake word ready, ESCONDER releases her, keeps the service running, and logs
        // that she still listens for her name.
        send("expo.modules.clowimascota.ESCONDER");
        assertTrue(o.released);
        assertEquals(List.of(), views(o));
        assertTrue(lastLog().endsWith("la escondiste desde el aviso; sigue atenta a su nombre"));

        // A plain start command with no action brings her back with the saludo clip.
        c.withIntent(new Intent(app, MascotaService.class)).startCommand(0, 3);
        assertFalse(o.released);
        assertEquals(List.of(o.root), views(o));
        assertEquals("saludo", o.currentAction);
        o.setState(PetState.CAMINA, 0L, "camina");
        float x0 = o.x;
        frames(1); // hidden and back within one frame: still one step a frame
        // The 0.01 tolerance allows float rounding but not a second WALK_DP step.
        assertEquals(x0 + o.direction * MascotaOverlay.WALK_DP, o.x, 0.01f);

        // Without the ready marker, the next ESCONDER switches her off and stops the service.
        listo.delete();
        send("expo.modules.clowimascota.ESCONDER");
        assertFalse(prefs.getBoolean("encendida", true));
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void onDestroyLetsGoOfEverything() {
        MascotaOverlay o = start();
        boolean[] closed = {false};
        // A lambda replaces the voice session, so its close only records that it ran.
        o.voiceSession = () -> closed[0] = true;
        o.showMenu();
        o.showCloseButton();
        o.showBubble(0L, "hola");
        // Her root, the menu, the close mark and the bubble make four attached windows.
        assertEquals(4, views(o).size());
        // With encendida still true, destroy is expected to log that Android closed her.
        prefs.edit().putBoolean("encendida", true).apply();
        c.destroy();
        assertTrue(closed[0]);
        assertEquals(List.of(), views(o));
        // Destroy must close the voice session, detach every window, shut down the executor and
        // unregister the screen receivers.
        assertTrue(o.executor.isShutdown());
        assertTrue(shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).isEmpty());
        assertTrue(lastLog().endsWith("Android la cerró (ahorro de batería o memoria)"));
    }
}
