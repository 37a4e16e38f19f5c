/*
 * Tests recording, sending and serving voice notes through the module's definition and the pet
 * overlay, under Robolectric. setUp grants microphone access and registers a chat app activity
 * that accepts audio sends, so sharing has a target. tearDown clears the accessibility instance,
 * stops any recording and shuts down the panel server if link started one. Async calls settle a
 * Promise into a future while the main looper is pumped, and a recording is imitated by writing
 * bytes into VoiceNoteRecorder's current file and moving its start time back.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import expo.modules.clowimascota.ClowiAccesibilidad;
import expo.modules.clowimascota.MascotaService;
import expo.modules.kotlin.Promise;
import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import keystore.AndroidKeyStoreStandIn;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import panel.PanelServer;

@RunWith(RobolectricTestRunner.class)
public class VoiceNotesTest {
    /**
     * The authority every shared note uri must carry.
     */
    static final String AUTHORITY = "expo.modules.clowimascota.clowi.notas";
    Application app;
    ModuleDefinitionData module;
    PanelServer panel;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        ClowiMascotaModule m = new ClowiMascotaModule();
        m.setAndroidContext(app);
        module = m.definition();
        // Granted by default; the first test denies it to check the error path.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // An activity in the chat package with a SEND filter for audio, so the share intent has
        // somewhere to go.
        ComponentName wa = new ComponentName("com.whatsapp", "com.whatsapp.Main");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(wa);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addCategory(Intent.CATEGORY_DEFAULT);
        send.addDataType("audio/*");
        pm.addIntentFilterForActivity(wa, send);
    }

    @After
    public void tearDown() {
        // Static state outlives the test, so it is reset for the next one.
        ClowiAccesibilidad.instancia = null;
        // Stops a recording a test left running, so its file and timer do not carry into the next
        // test.
        VoiceNoteRecorder.stopRecording();
        if (panel != null) {
            panel.stop();
            // Cleared only when link set it, so the next test starts unlinked.
            System.clearProperty("clowi.panel");
        }
    }

    /**
     * A rejection settles the future with its message, so tests compare error text and success
     * values the same way.
     */
    Object call(String name, Object... args) throws Exception {
        CompletableFuture<Object> answer = new CompletableFuture<>();
        module.call(name, Arrays.asList(args), new Promise() {
            public void resolve(Object value) { answer.complete(value); }
            public void reject(String code, String message, Throwable cause) { answer.complete(message); }
        });
        // Pumps the main looper until the promise settles; work posted back to the main thread
        // would otherwise never run.
        await(answer::isDone);
        // If await gave up, get waits one more second and then throws TimeoutException.
        return answer.get(1, TimeUnit.SECONDS);
    }

    /** Runs the main looper (and its frames) until done, for at most 5 s (work on other threads). */
    static void await(BooleanSupplier done) throws InterruptedException {
        // 250 rounds of 20 ms of looper time plus 20 ms of real sleep; when time runs out it
        // returns quietly and leaves the caller's check to fail.
        for (int i = 0; i < 250; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
    }

    /** Links the phone to a panel stand-in on loopback. */
    void link() throws Exception {
        AndroidKeyStoreStandIn.install();
        // The server is given C1=T1, the same pair ajustarLiga sends below along with p1.
        panel = new PanelServer(0, "C1=T1");
        System.setProperty("clowi.panel", panel.url());
        sync("ajustarLiga", "C1", "T1", "p1");
    }

    Object sync(String name, Object... args) {
        // Calls with no promise, for functions that return their value directly.
        return module.call(name, Arrays.asList(args), null);
    }

    /** What the microphone would have written into the note being recorded: bytes, ms ago. */
    static File spoke(int bytes, long ms) throws Exception {
        // Uses the file the current recording writes to, so a recording must already be running.
        File note = VoiceNoteRecorder.recordingFile;
        Files.write(note.toPath(), new byte[bytes]);
        // Moving the start time back makes the note look that many ms long without waiting.
        VoiceNoteRecorder.recordingStartTime -= ms;
        return note;
    }

    /** The note shared to WhatsApp for +52 1 55 1234 5678: its content uri. */
    Uri shared() {
        // Takes the next started activity off the queue, so each share is checked once.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, i.getAction());
        assertEquals("com.whatsapp", i.getPackage());
        // The jid drops the plus and the spaces from the number.
        assertEquals("5215512345678@s.whatsapp.net", i.getStringExtra("jid"));
        assertEquals("audio/ogg", i.getType());
        // The read grant lets the receiving app open the note through the provider.
        assertTrue((i.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = i.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AUTHORITY, uri.getAuthority());
        return uri;
    }

    @Test
    public void grabarNotaRecordsCancelarNotaDeletesAndShortOrSmallNotesAreDropped() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        // Without the microphone permission, grabarNota returns an empty file path and the
        // permission error.
        assertEquals(Map.of("archivo", "", "error", "Falta el permiso del micrófono."), call("grabarNota"));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);

        Map<?, ?> started = (Map<?, ?>) call("grabarNota");
        assertEquals("", started.get("error"));
        File note = new File((String) started.get("archivo"));
        // Notes go into a notas folder in the cache directory, the folder the provider serves.
        assertEquals(new File(app.getCacheDir(), "notas"), note.getParentFile());
        assertEquals(true, sync("cancelarNota"));
        assertFalse(note.exists());
        // A second cancel finds nothing to cancel and returns false.
        assertEquals(false, sync("cancelarNota"));

        call("grabarNota");
        // 999 bytes over 2 s is dropped as too small; next, 5000 bytes at 0 ms is dropped as too
        // short. Each time the file is deleted.
        note = spoke(999, 2000);
        assertEquals(false, call("enviarNota", "+52 1 55 1234 5678"));
        assertFalse(note.exists());
        call("grabarNota");
        note = spoke(5000, 0);
        assertEquals(false, call("enviarNota", "+52 1 55 1234 5678"));
        assertFalse(note.exists());
        // Neither dropped note started a share.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void enviarNotaSharesTheRecordingAndEnviarNotaChloeTheNoteThePanelMade() throws Exception {
        call("grabarNota");
        File note = spoke(5000, 2000);
        // 5000 bytes over 2 s passes both checks, and the shared uri names the recorded file.
        assertEquals(true, call("enviarNota", "+52 1 55 1234 5678"));
        assertEquals(note.getName(), shared().getLastPathSegment());

        // Before link, enviarNotaChloe answers with the unlinked message instead of sending.
        assertEquals("Abre la app de Clowi para vincular este teléfono.", call("enviarNotaChloe", "5215512345678", "hola"));
        link();
        assertEquals(true, call("enviarNotaChloe", "5215512345678", "hola Ana"));
        // The note made by the panel is saved in the same notas folder under a chloe_ prefix.
        File made = new File(new File(app.getCacheDir(), "notas"), shared().getLastPathSegment());
        assertTrue(made.getName().startsWith("chloe_"));
        // Its bytes equal what MascotaApi.postVoiceNote returns for the same text.
        assertArrayEquals(MascotaApi.postVoiceNote(app, Map.of("texto", "hola Ana")), Files.readAllBytes(made.toPath()));
        // By now the earlier recording's file no longer exists.
        assertFalse(note.exists());

        // With the chat activity removed, enviarNotaChloe fails with the no-app message.
        shadowOf(app.getPackageManager()).removeActivity(new ComponentName("com.whatsapp", "com.whatsapp.Main"));
        assertEquals("No encontré WhatsApp en este teléfono.", call("enviarNotaChloe", "5215512345678", "hola"));
    }

    static String bubble(MascotaOverlay pet) {
        View v = pet.bubble.view;
        // The bubble is either a TextView or a group whose first child holds the text.
        return ((TextView) (v instanceof TextView ? v : ((ViewGroup) v).getChildAt(0))).getText().toString();
    }

    static void tap(MascotaOverlay pet, String label) {
        ArrayList<View> found = new ArrayList<>();
        pet.bubble.view.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // The last view matching the label is clicked, then 50 ms of looper time lets the click's
        // posted work run.
        found.get(found.size() - 1).performClick();
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }

    @Test
    public void petRecordsAVoiceNoteAndSendsItOrDropsItAfterTwoMinutes() throws Exception {
        // Overlay permission and paused frames let the service build the pet overlay without
        // drawing.
        ShadowSettings.setCanDrawOverlays(true);
        ShadowChoreographer.setPaused(true);
        ServiceController<MascotaService> service = Robolectric.buildService(MascotaService.class).create();
        MascotaOverlay pet = service.get().getMascota();
        JSONArray voz = new JSONArray("[{tipo:'whatsapp',nombre:'Ana',numero:'5215512345678',voz:true}]");
        // One action with voz true and no texto makes the pet offer to record for that contact.
        pet.handleActions(voz);
        tap(pet, "Grabar");
        assertTrue(bubble(pet).startsWith("\ud83d\udd34 Grabando para Ana"));
        // The service reports itself active while the pet records.
        assertTrue(service.get().getActiva());
        // 5000 bytes over 2 s, so the note passes the size and length checks.
        spoke(5000, 2000);
        tap(pet, "Enviar");
        shared();
        assertFalse(service.get().getActiva());
        // The share still starts and the service stops being active; the pet then asks the user to
        // press send themselves.
        assertEquals("No alcancé a tocar «Enviar» en WhatsApp. Tócalo tú, por favor.", bubble(pet));

        pet.handleActions(voz);
        tap(pet, "Grabar");
        tap(pet, "Enviar");
        // Sending with nothing written gives the empty-note message.
        assertEquals("La nota salió vacía. Pídemela otra vez.", bubble(pet));

        pet.handleActions(voz);
        tap(pet, "Grabar");
        File note = VoiceNoteRecorder.recordingFile;
        // Two minutes of looper time reach the recording limit: the file is deleted and the
        // service is no longer active.
        ShadowLooper.idleMainLooper(120, TimeUnit.SECONDS);
        assertEquals("Se acabó el tiempo de la nota de voz. Pídemela otra vez si quieres.", bubble(pet));
        assertFalse(note.exists());
        assertFalse(service.get().getActiva());

        link();
        ServiceController<ClowiAccesibilidad> access = Robolectric.buildService(ClowiAccesibilidad.class).create();
        // onServiceConnected is not accessible from the test, so reflection calls it on the
        // created service.
        Method connected = ClowiAccesibilidad.class.getDeclaredMethod("onServiceConnected");
        connected.setAccessible(true);
        connected.invoke(access.get());
        // With texto set, the pet sends a note made from that text instead of recording.
        pet.handleActions(new JSONArray("[{tipo:'whatsapp',nombre:'Ana',numero:'5215512345678',voz:true,texto:'hola'}]"));
        assertEquals("\ud83c\udf99\ufe0f Mandando a Ana una nota con mi voz:\n«hola»", bubble(pet));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Three seconds of looper time, then await covers the panel request made on other threads
        // until a share activity is queued.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertTrue(shared().getLastPathSegment().startsWith("chloe_"));
        access.destroy();
        service.destroy();
    }

    @Test
    public void notasProviderServesOnlyTheNotesFolder() throws Exception {
        call("grabarNota");
        spoke(1500, 2000);
        // 1500 bytes is above the size cut that dropped 999, so this note is sent.
        call("enviarNota", "5215512345678");
        Uri uri = shared();
        ContentResolver resolver = app.getContentResolver();
        assertEquals("audio/ogg", resolver.getType(uri));
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals(1500, in.readAllBytes().length);
        }
        // The type comes from the name's extension: nota_1.m4a gets audio/mp4.
        assertEquals("audio/mp4", resolver.getType(Uri.parse("content://" + AUTHORITY + "/nota_1.m4a")));
        // A file in the cache directory but outside notas, used to check that names cannot leave
        // the folder.
        Files.write(new File(app.getCacheDir(), "secreto.txt").toPath(), new byte[10]);
        // An encoded parent step, a bare parent and a plain name outside notas must all fail to
        // open with FileNotFoundException.
        for (String name : new String[]{"..%2Fsecreto.txt", "..", "secreto.txt"}) {
            try {
                resolver.openInputStream(Uri.parse("content://" + AUTHORITY + "/" + name)).close();
                fail(name);
            } catch (FileNotFoundException expected) {
            }
        }
    }
}
