/*
 * Robolectric tests for the module's minuta recording functions, called through
 * ClowiMascotaModule's definition and the MinutaService that a start request launches. Each take
 * writes segments as "grabando_N.m4a", with N counting up from the number given to minutaEmpezar.
 * A finished non-empty segment is renamed to "listo_N_S.m4a", where S is its length in seconds.
 * The tests advance the clock with SystemClock.sleep and fire the recorder's info listener by hand
 * to stand in for the recorder's own events. The static MinutaService.instancia outlives a test,
 * so it is cleared after each one.
 */
package expo.modules.clowimascota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import expo.modules.kotlin.modules.ModuleDefinitionData;
import unnamed.ClowiMascotaModule;

@RunWith(RobolectricTestRunner.class)
public class MinutaServiceTest {
    /**
     * The Robolectric application, shared by module calls and services, whose files directory
     * holds the recording folder.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final File dir = new File(app.getFilesDir(), "minuta");

    /**
     * A fresh module is built and bound to the app on every call, and the promise is null, so only
     * a function's direct return value is seen.
     */
    private Object call(String name, Object... args) {
        ClowiMascotaModule m = new ClowiMascotaModule();
        m.setAndroidContext(app);
        ModuleDefinitionData d = m.definition();
        return d.call(name, Arrays.asList(args), null);
    }

    /** minutaEmpezar(n), then the service Android would start from it. */
    private ServiceController<MinutaService> empezar(int n) {
        assertEquals(true, call("minutaEmpezar", n));
        Intent intent = shadowOf(app).getNextStartedService();
        // Mirrors Android's order of create before onStartCommand, with flags 0 and start id 1,
        // using the exact intent minutaEmpezar sent.
        return Robolectric.buildService(MinutaService.class, intent).create().startCommand(0, 1);
    }

    /**
     * Three bytes are enough to make a segment count as non-empty; compare the zero-length file
     * made with createNewFile in the first test.
     */
    private static void llenar(File f) throws IOException {
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[] {1, 2, 3});
        }
    }

    private List<String> archivos() {
        // File.list gives no fixed order, so the names are sorted to make list comparisons stable.
        String[] names = dir.list();
        Arrays.sort(names);
        return Arrays.asList(names);
    }

    @After
    public void parar() {
        // Clears the static service reference so that a take from one test is not seen as running
        // by the next.
        MinutaService.instancia = null;
    }

    @Test
    public void minutaEmpezarRecordsSegmentsOfAtMost25Seconds() throws Exception {
        MinutaService s = empezar(5).get();
        Notification n = shadowOf(s).getLastForegroundNotification();
        assertEquals(4111, shadowOf(s).getLastForegroundNotificationId());
        assertEquals("clowi_minuta", n.getChannelId());
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        assertEquals(NotificationManager.IMPORTANCE_LOW, nm.getNotificationChannel("clowi_minuta").getImportance());
        // The recorder is read from the service, because each new segment replaces it.
        MediaRecorder first = s.getGrabadora();
        assertEquals(25000, shadowOf(first).getMaxDuration());
        assertEquals(new File(dir, "grabando_5.m4a").getPath(), shadowOf(first).getOutputPath());
        llenar(new File(dir, "grabando_5.m4a"));
        // After 24.7 s the expected name ends in 25, and after 12.4 s in the second test it ends
        // in 12, so the length is rounded rather than cut.
        SystemClock.sleep(24700);
        MediaRecorder.OnInfoListener firstListener = shadowOf(first).getInfoListener();
        // An info code other than max-duration must leave the current recorder in place.
        firstListener.onInfo(first, MediaRecorder.MEDIA_RECORDER_INFO_UNKNOWN, 0);
        assertEquals(first, s.getGrabadora());
        // The max-duration event closes segment 5 and opens segment 6 on a new recorder.
        firstListener.onInfo(first, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertEquals(Arrays.asList("listo_5_25.m4a"), archivos());
        MediaRecorder second = s.getGrabadora();
        assertEquals(new File(dir, "grabando_6.m4a").getPath(), shadowOf(second).getOutputPath());
        // An empty segment is dropped and the take goes on; a late event from the old recorder is ignored.
        new File(dir, "grabando_6.m4a").createNewFile();
        shadowOf(second).getInfoListener().onInfo(second, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        // After the switch the first recorder's listener fires again and changes nothing.
        firstListener.onInfo(first, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0);
        assertEquals(Arrays.asList("listo_5_25.m4a"), archivos());
        // Numbering goes on from the dropped segment, so the next file is 7, not 6.
        assertEquals(new File(dir, "grabando_7.m4a").getPath(), shadowOf(s.getGrabadora()).getOutputPath());
    }

    @Test
    public void minutaPararStopsTheTakeAndTheStateFunctionsTellIt() throws Exception {
        assertEquals(false, call("minutaGrabando"));
        // With no take running, minutaParar reports false instead of failing.
        assertEquals(false, call("minutaParar"));
        ServiceController<MinutaService> c = empezar(0);
        assertEquals(true, call("minutaGrabando"));
        // A second start during a take still returns true but launches no new service.
        assertEquals(true, call("minutaEmpezar", 9));
        assertEquals(null, shadowOf(app).getNextStartedService());
        llenar(new File(dir, "grabando_0.m4a"));
        SystemClock.sleep(12400);
        assertEquals(true, call("minutaParar"));
        assertEquals(false, call("minutaGrabando"));
        // An empty error string means the last take ended without a failure.
        assertEquals("", call("minutaError"));
        assertEquals(Arrays.asList("listo_0_12.m4a"), archivos());
        assertTrue(shadowOf(c.get()).isForegroundStopped());
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        // The service is destroyed before minutaCarpeta, so the folder path does not depend on a
        // live service.
        c.destroy();
        assertEquals(dir.getAbsolutePath(), call("minutaCarpeta"));
    }

    @Implements(MediaRecorder.class)
    public static class MicrofonoOcupado extends ShadowMediaRecorder {
        @Implementation
        @Override
        protected void prepare() {
            throw new IllegalStateException("ocupado");
        }
    }

    @Test
    @Config(shadows = MicrofonoOcupado.class)
    public void aFailingStartCancelsTheTakeAndSaysWhy() {
        call("minutaEmpezar", 1);
        ServiceController<MinutaService> c =
                Robolectric.buildService(MinutaService.class, shadowOf(app).getNextStartedService()).create();
        // First failure path: startForeground throws, and the module's error text wraps that
        // message.
        shadowOf(c.get()).setThrowInStartForeground(new IllegalStateException("sin permiso"));
        c.startCommand(0, 1);
        assertEquals("Android no dejó grabar en segundo plano: sin permiso", call("minutaError"));
        assertTrue(shadowOf(c.get()).isStoppedBySelf());
        // Second failure path: foreground start works but MediaRecorder.prepare throws, so no take
        // begins and nothing is written.
        MinutaService s = empezar(1).get();
        assertEquals(false, call("minutaGrabando"));
        assertEquals("No pude usar el micrófono: ocupado", call("minutaError"));
        // The stop is checked only after pending main-thread work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(s).isStoppedBySelf());
        assertEquals(Arrays.asList(), archivos());
    }
}
