package unnamed;

import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.ViewGroup;
import android.widget.TextView;

import expo.modules.clowimascota.AsistenteActivity;
import expo.modules.clowimascota.MascotaService;

import java.io.File;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import keystore.AndroidKeyStoreStandIn;
import panel.PanelServer;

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
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ChatAndCallTest {
    /**
     * A reply carrying one web action; tests append it to the text sent so the server's answer
     * performs that action.
     */
    private static final String WEB = "{\"acciones\":[{\"tipo\":\"web\",\"url\":\"https://ejemplo.mx/\"}]}";
    private PanelServer panel;
    private Application app;
    private ClowiMascotaModule module;
    private ServiceController<MascotaService> service;
    private MascotaOverlay pet;

    @Before
    public void setUp() throws Exception {
        // Installed before any module call, since linking stores data through the keystore.
        AndroidKeyStoreStandIn.install();
        // Port 0 lets the server take any free port, which url() then reports.
        panel = new PanelServer(0, "C1=T1");
        // Must be set before ajustarLiga and any chat, which connect to this address.
        System.setProperty("clowi.panel", panel.url());
        app = RuntimeEnvironment.getApplication();
        module = new ClowiMascotaModule();
        module.setAndroidContext(app);
        call("ajustarLiga", "C1", "T1", "p1");
        ShadowSettings.setCanDrawOverlays(true);
        ShadowChoreographer.setPaused(true);
        service = Robolectric.buildService(MascotaService.class).create();
        pet = service.get().getMascota();
    }

    @After
    public void tearDown() {
        // The service is destroyed before the server stops and the property is cleared, so no
        // later test reaches a stopped server.
        service.destroy();
        panel.stop();
        System.clearProperty("clowi.panel");
    }

    private Object call(String name, Object... args) {
        // A null promise, so only direct return values come back.
        return module.definition().call(name, Arrays.asList(args), null);
    }

    private void until(BooleanSupplier done) throws InterruptedException {
        // Polls every 5 ms, idling 10 ms of main-looper time each round so replies posted from
        // network threads are handled.
        for (long end = System.currentTimeMillis() + 8000; !done.getAsBoolean(); Thread.sleep(5)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(10, MILLISECONDS);
        }
    }

    private String said(ChatPanel chat) throws InterruptedException {
        // The last child of the chat list is read only once the panel stops waiting, so it is the
        // reply, not the sent text.
        until(() -> !chat.waiting);
        return ((TextView) chat.container.getChildAt(chat.container.getChildCount() - 1)).getText().toString();
    }

    private String bubble() {
        return ((TextView) pet.bubble.view).getText().toString();
    }

    private String nextPage() {
        // Reads the data URI of the next started activity; it fails if nothing was started.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void escribirleOpensTheChatAndTheReplyIsShownLoggedAndActedOn() throws Exception {
        Notification.Action escribir = shadowOf(service.get()).getLastForegroundNotification().actions[0];
        assertEquals("Escribirle", escribir.title);
        // The notification's pending intent is replayed into the assist activity, which asks for
        // the service; 483 delivers that start.
        Robolectric.buildActivity(AsistenteActivity.class, shadowOf(escribir.actionIntent).getSavedIntent()).create();
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        ChatPanel chat = pet.getChatPanel();
        assertTrue(chat.isOpen());
        // The input row is the third child of the chat list's grandparent, with the text field
        // first and the send button second.
        ViewGroup row = (ViewGroup) ((ViewGroup) chat.container.getParent().getParent()).getChildAt(2);
        ((TextView) row.getChildAt(0)).setText("abre la página " + WEB);
        row.getChildAt(1).performClick();
        // While the reply is pending the pet shows "thinking", then "happy" once it arrives.
        assertEquals("thinking", pet.currentAction);
        // The server's echo counts three words and names the action; the page then opens and the
        // exchange is logged in bitacora.
        assertEquals("Me dijiste «abre la página» (3 palabras). Hago: web", said(chat));
        assertEquals("happy", pet.currentAction);
        assertEquals("https://ejemplo.mx/", nextPage());
        assertTrue(((String) call("bitacora")).contains("chat ella: Me dijiste «abre la página»"));
    }

    @Test
    public void chatErrorsReachTheUserAsWorded() throws Exception {
        pet.solicitarChat();
        ChatPanel chat = pet.getChatPanel();
        // A 2001-character message draws the too-long answer.
        chat.send(new String(new char[2001]).replace('\0', 'a'));
        assertEquals("Tu mensaje es muy largo.", said(chat));
        // Each step changes the link in turn, with an empty third value, a wrong first value, then
        // none at all, and checks the wording the user gets.
        call("ajustarLiga", "C1", "T1", "");
        chat.send("hola");
        assertEquals("Entra una vez al chat de la app para que sepa quién eres.", said(chat));
        call("ajustarLiga", "C2", "T1", "p1");
        chat.send("hola");
        assertEquals("Vuelve a vincular el teléfono en la app.", said(chat));
        call("olvidarLiga");
        chat.send("hola");
        assertEquals("Abre la app de Clowi para vincular este teléfono.", said(chat));
        call("ajustarLiga", "C1", "T1", "p1");
        // With the server down, the answer is the offline message.
        panel.stop();
        chat.send("hola");
        assertEquals("Sin internet. Intenta otra vez.", said(chat));
    }

    @Test
    public void hablarCallsAndTheVoiceServerDrivesHerUntilHangUp() throws Exception {
        // A HABLAR start makes the service active and opens a call.
        service.withIntent(new Intent(app, MascotaService.class).setAction("expo.modules.clowimascota.HABLAR")).startCommand(0, 2);
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
        assertTrue(service.get().getActiva());
        // enviar is retried until it succeeds, once the call's line is up.
        until(() -> panel.enviar("C1", "enciende " + WEB));
        // The page is started and the bubble returns to listening, so the reply's action ran
        // without ending the call.
        until(() -> shadowOf(app).peekNextStartedActivity() != null && "Te escucho…".equals(bubble()));
        assertEquals("https://ejemplo.mx/", nextPage());
        assertEquals("escuchando", pet.currentAction);
        panel.enviar("C1", "{\"ev\":\"aviso\",\"texto\":\"Se oye bajito\"}");
        until(() -> "Se oye bajito".equals(bubble()));
        // A "colgada" state ends the call, says goodbye, deactivates the service and logs the end.
        panel.enviar("C1", "{\"ev\":\"estado\",\"estado\":\"colgada\"}");
        until(() -> pet.voiceSession == null);
        assertEquals("Hasta luego 👋", bubble());
        assertFalse(service.get().getActiva());
        assertTrue(((String) call("bitacora")).contains("llamada terminada"));
    }

    @Test
    public void aRefusedTokenOrALostLineEndsTheCall() throws Exception {
        // Credentials the server refuses end the attempt in a confused pose, with the relink
        // message and the idle pose kept.
        call("ajustarLiga", "C2", "T2", "p1");
        pet.solicitarRespuesta();
        until(() -> "confused".equals(pet.currentAction));
        assertEquals("Vuelve a vincular el teléfono en la app.", bubble());
        assertFalse(service.get().getActiva());
        assertEquals("idle", pet.idlePose);
        call("ajustarLiga", "C1", "T1", "p1");
        pet.solicitarRespuesta();
        // An unknown event is sent only to wait until the line is up before the server is cut.
        until(() -> panel.enviar("C1", "{\"ev\":\"ninguno\"}"));
        panel.stop();
        until(() -> pet.voiceSession == null);
        assertEquals("Se cortó la llamada.", bubble());
    }

    @Test
    public void musicTakenInACallHangsUpAtHerNextTurnToListen() throws Exception {
        ComponentName player = new ComponentName("deezer.android.app", "deezer.android.app.Main");
        IntentFilter play = new IntentFilter("android.media.action.MEDIA_PLAY_FROM_SEARCH");
        play.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(player);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(player, play);
        pet.solicitarRespuesta();
        // A music action in a call opens the player and ends the call with a goodbye instead of
        // listening again.
        until(() -> panel.enviar("C1", "pon lofi {\"acciones\":[{\"tipo\":\"musica\",\"consulta\":\"lofi\"}]}"));
        until(() -> pet.voiceSession == null);
        assertEquals("deezer.android.app", shadowOf(app).getNextStartedActivity().getPackage());
        assertEquals("Te dejo con tu música. Tócame si me necesitas.", bubble());
    }

    @Test
    public void aCallKeepsTheHearingOffTheMicrophoneUntilHangUp() throws Exception {
        // The model folder and its "listo" marker let ponerEscucha "siempre" start the listener
        // through the service.
        File model = new File(app.getFilesDir(), "vosk-es");
        assertTrue(model.mkdirs() && new File(model, "listo").createNewFile());
        call("ponerEscucha", "siempre");
        service.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);
        SpeechCommandDetector ear = pet.voiceListener;
        until(() -> ear.worker == null); // no Vosk model loads here
        pet.solicitarRespuesta();
        // During the call the listener's recent words hold "voz"; after hangup they are cleared.
        assertTrue(ear.recentWords.contains("voz"));
        until(() -> panel.enviar("C1", "{\"ev\":\"estado\",\"estado\":\"colgada\"}"));
        until(() -> pet.voiceSession == null);
        assertTrue(ear.recentWords.isEmpty());
    }
}
