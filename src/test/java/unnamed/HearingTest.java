/*
 * Tests the always-listening mode against a running MascotaService and the reactions of a
 * SpeechCommandDetector. setUp pauses frames, grants the overlay permission, stores movimiento
 * off, then builds the module and creates the service, keeping its MascotaOverlay. The call helper
 * sends the module's service start to the controller, so the module's REFRESCAR reaches
 * onStartCommand as it would on a device. Because frames and posted work run only when the test
 * idles the main looper or moves the clock, each reaction is checked only after idle.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;

import expo.modules.clowimascota.MascotaService;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class HearingTest {
    Application app = RuntimeEnvironment.getApplication();
    ModuleDefinitionData module;
    /**
     * The controller of the one service under test; tearDown destroys it after each test.
     */
    ServiceController<MascotaService> pet;
    MascotaService service;
    MascotaOverlay overlay;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames run only as the test moves the clock
        // The permission and the movimiento preference are both set before the service is created.
        ShadowSettings.setCanDrawOverlays(true);
        MascotaHelper.prefs(app).edit().putBoolean("movimiento", false).apply();
        ClowiMascotaModule m = new ClowiMascotaModule();
        m.setAndroidContext(app);
        module = m.definition();
        pet = Robolectric.buildService(MascotaService.class).create();
        service = pet.get();
        overlay = service.getMascota();
    }

    @After
    public void tearDown() {
        pet.destroy();
    }

    /** Calls a module function and delivers the service start it sends (REFRESCAR) as Android would. */
    void call(String name, Object... args) {
        module.call(name, Arrays.asList(args), null);
        Intent sent = shadowOf(app).getNextStartedService();
        // Only a start the module actually sent is delivered, using startId 1.
        if (sent != null) {
            pet.withIntent(sent).startCommand(0, 1);
        }
    }

    String title() {
        // Reads the title of the service's latest foreground notification, which shows the pet's
        // listening and hidden state.
        Notification n = shadowOf(service).getLastForegroundNotification();
        return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
    }

    String log() {
        return MascotaHelper.prefs(app).getString("bitacora", "");
    }

    static void idle() {
        // Runs everything queued on the main looper, where the detector's reactions land before
        // they are checked.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void siempreListensWhileHiddenUntilToqueOrApagar() throws Exception {
        File model = new File(app.getFilesDir(), "vosk-es");
        // Creates vosk-es with a "listo" file in the app's files directory, so choosing "siempre"
        // starts a listener there.
        assertTrue(model.mkdirs() && new File(model, "listo").createNewFile());
        call("ponerEscucha", "siempre");
        SpeechCommandDetector heard = overlay.voiceListener;
        assertNotNull(heard);
        assertEquals("Clowi te está escuchando", title());
        // No Vosk model loads here: the worker logs it and lets go of everything.
        for (int i = 0; i < 2000 && heard.running; i++) {
            Thread.sleep(5);
        }
        assertFalse(heard.running);
        assertNull(heard.worker);
        assertNull(heard.model);
        assertTrue(log().contains("el oído falló"));

        // ESCONDER releases the overlay but keeps the same listener and the listening state, and
        // the title changes to the hidden one.
        pet.withIntent(new Intent(app, MascotaService.class).setAction("expo.modules.clowimascota.ESCONDER")).startCommand(0, 2);
        assertTrue(overlay.released);
        assertSame(heard, overlay.voiceListener);
        assertTrue(service.getEscuchando());
        assertEquals("Clowi está escondida", title());

        // Going back to "toque" drops the listener and turns listening off even while she is
        // hidden.
        call("ponerEscucha", "toque");
        assertNull(overlay.voiceListener);
        assertFalse(service.getEscuchando());

        call("ponerEscucha", "siempre");
        assertNotNull(overlay.voiceListener);
        call("apagar");
        // apagar only asks Android to stop the service; the test then destroys it itself, which is
        // what drops the second listener.
        assertNotNull(shadowOf(app).getNextStoppedService());
        pet.destroy();
        assertNull(overlay.voiceListener);
        assertFalse(service.getEscuchando());
        for (int i = 0; i < 2000 && log().split("el oído falló").length < 3; i++) {
            Thread.sleep(5); // the second worker's end
        }
    }

    @Test
    public void namesClapsAndSilenceMoveThePetAsKindZeroSays() {
        SpeechCommandDetector ear = new SpeechCommandDetector(service, new PetCallback(overlay), new MascotaEventHandler(overlay, 0));
        // 25 blocks of 160 samples each, 4000 in all, where only the first block is loud (10000)
        // and the rest are silence.
        short[] clap = new short[160 * 25];
        Arrays.fill(clap, 0, 160, (short) 10000);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
        ear.processAudio(clap, clap.length);
        idle();
        // One clap makes the pet look around and sets direction 1.
        assertEquals("mira_alrededor", overlay.currentAction);
        assertEquals(1, overlay.direction);
        ear.processAudio(clap, clap.length); // within 3 s: not a new clap
        idle();
        assertEquals(1, overlay.direction);

        // 15 minutes and 1 ms with no sound, followed by one silent block, put her to sleep.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(15).plusMillis(1));
        ear.processAudio(new short[160], 160);
        idle();
        assertEquals(PetState.DUERME, overlay.state);

        // Hidden, she hears only her name.
        overlay.release();
        ear.processAudio(clap, clap.length);
        idle();
        assertEquals(PetState.DUERME, overlay.state);
        // "chloe" is accepted as her name, so she comes back and the return is logged.
        ear.handleText("chloe", false);
        idle();
        assertFalse(overlay.released);
        assertTrue(log().contains("regresó al oír su nombre"));

        overlay.release();
        ear.handleText("cloe", false); // at most every 4 s
        // Both the second handleText and checkForName fall within 4 s of the last return, so she
        // stays hidden.
        ear.checkForName("cloe");
        idle();
        assertTrue(overlay.released);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        ear.handleText("cloe", false);
        idle();
        // After exactly 4 s more the name brings her back again.
        assertFalse(overlay.released);

        // Running a DetectionEvent directly, with 3 and "risa", sets flying and the "happy" action
        // without going through audio.
        new DetectionEvent(ear, 3, "risa").run();
        assertEquals(PetState.VUELA, overlay.state);
        assertEquals("happy", overlay.currentAction);
    }
}
