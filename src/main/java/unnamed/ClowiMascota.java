package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import expo.modules.clowimascota.MascotaService;
import expo.modules.clowimascota.MinutaService;
import expo.modules.kotlin.Promise;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * What the module's functions do. Most run through ActionDispatcher (one mode per function) and
 * the async ones through MainThreadInvoker, both bound to a module whose context is this one;
 * the rest (on/off, quiet, movement and size getters, minutes state, demo bubble, note cancel)
 * are here.
 */
public final class ClowiMascota {
    private static ClowiMascota shared;

    public final Context context;
    public final ClowiMascotaModule module;

    private ClowiMascota(Context context) {
        this.context = context;
        this.module = new ClowiMascotaModule();
        module.setAndroidContext(context);
    }

    /** One instance per application context. */
    public static synchronized ClowiMascota shared(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (shared == null || shared.context != app) {
            shared = new ClowiMascota(app);
        }
        return shared;
    }

    private Object run(int mode, Object... args) {
        return new ActionDispatcher(module, mode).invoke(args);
    }

    private Object runAsync(int id, Promise promise, Object... args) {
        return new MainThreadInvoker(module, id).invoke(args, promise);
    }

    // --- ActionDispatcher modes ---

    public Object tienePermiso() {
        return run(18);
    }

    public Object pedirPermiso() {
        return run(28);
    }

    public Object queriaEncendida() {
        return run(29);
    }

    public Object ajustar(Map<String, String> clips, String nombre, boolean tranquilo) {
        return run(8, clips, nombre, tranquilo);
    }

    public Object movimiento(boolean encendido) {
        return run(9, encendido);
    }

    public Object tamano(int porcentaje) {
        return run(10, porcentaje);
    }

    public Object ajustarLiga(String codigo, String token, String persona) {
        return run(2, codigo, token, persona);
    }

    public Object olvidarLiga() {
        return run(11);
    }

    public Object minutaEmpezar(int numero) {
        return run(3, numero);
    }

    public Object minutaCarpeta() {
        return run(12);
    }

    public Object bitacora() {
        return run(13);
    }

    public Object modoEscucha() {
        return run(14);
    }

    public Object escuchaElegida() {
        return run(15);
    }

    public Object ponerEscucha(String modo) {
        return run(4, modo);
    }

    public Object estadoModelo() {
        return run(16);
    }

    public Object bajarModelo() {
        return run(17);
    }

    public Object borrarModelo() {
        return run(19);
    }

    public Object esAsistente() {
        return run(20);
    }

    public Object abrirAsistente() {
        return run(21);
    }

    public Object fijarAcceso(String acceso) {
        return run(5, acceso);
    }

    public Object ponerAccesos() {
        return run(22);
    }

    public Object accesibilidadActiva() {
        return run(23);
    }

    public Object abrirAccesibilidad() {
        return run(24);
    }

    public Object accesibilidadEstado() {
        return run(25);
    }

    public Object bajarRuido() {
        return run(26);
    }

    public Object regresarRuido() {
        return run(27);
    }

    /** "si" turns the flashlight on, "no" off, anything else toggles; the answer is said as a toast. */
    public String linterna(String modo) {
        Object answer = run(6, modo);
        return answer == null ? "" : answer.toString();
    }

    public Object abrirWhatsApp(String numero, String mensaje) {
        return run(7, numero, mensaje);
    }

    // --- MainThreadInvoker ids (async) ---

    public Object grabarNota(Function2<Object, Object, Unit> listo) {
        return runAsync(0, new CallbackPromise(value -> {
            Map<?, ?> map = value instanceof Map ? (Map<?, ?>) value : null;
            listo.invoke(map == null ? null : map.get("archivo"), map == null ? String.valueOf(value) : map.get("error"));
        }), new Object[0]);
    }

    public Object enviarWhatsApp(Function1<Object, Unit> listo) {
        return runAsync(1, new CallbackPromise(listo::invoke), new Object[0]);
    }

    public Object musica(String consulta, String app, Function1<Object, Unit> listo) {
        return runAsync(2, new CallbackPromise(listo::invoke), consulta, app);
    }

    public Object enviarNotaChloe(String numero, String texto, Function1<Object, Unit> listo) {
        return runAsync(3, new CallbackPromise(listo::invoke), numero, texto);
    }

    public Object enviarNota(String numero, Function1<Object, Unit> listo) {
        return runAsync(4, new CallbackPromise(listo::invoke), numero);
    }

    // --- written here ---

    /** Saves "encendida" and starts the pet's service (a hidden pet comes back). False when it cannot start. */
    public boolean encender() {
        MascotaHelper.prefs(context).edit().putBoolean("encendida", true).apply();
        if (!Settings.canDrawOverlays(context)) {
            MascotaHelper.appendLog(context, "no puede salir: falta el permiso de mostrarse sobre otras apps");
            return false;
        }
        MascotaHelper.appendLog(context, "la prendiste");
        Intent intent = new Intent(context, MascotaService.class);
        try {
            ServiceStarter.start(context, intent);
            return true;
        } catch (Exception e) {
            MascotaHelper.appendLog(context, "no pude prenderla: " + e.getMessage());
            return false;
        }
    }

    /** Clears "encendida" and stops the service. */
    public boolean apagar() {
        MascotaHelper.stopMascota(context);
        return true;
    }

    /** Calms her down: sets the quiet flag ("tranquilo") and the running pet reloads it. */
    public boolean tranquilo() {
        MascotaHelper.prefs(context).edit().putBoolean("tranquilo", true).apply();
        MascotaHelper.refreshMascota(context);
        return true;
    }

    /** Whether she walks around; on unless turned off. */
    public boolean movimiento() {
        return MascotaHelper.prefs(context).getBoolean("movimiento", true);
    }

    /** Size in percent, 60..160 (100 when never set). */
    public int tamano() {
        return Math.max(60, Math.min(160, MascotaHelper.prefs(context).getInt("tamano", 100)));
    }

    /** Whether the pet's service is alive. */
    public static boolean estaEncendida() {
        return MascotaService.instancia != null;
    }

    /** Stops the minutes take: the current segment is closed as "listo_N_S.m4a" when the service ends. */
    public static boolean minutaParar() {
        MinutaService service = MinutaService.instancia;
        if (service == null) {
            return false;
        }
        MinutaService.instancia = null;
        service.detenerGrabacion();
        new TaskRunnable(21, service).run();
        return true;
    }

    public static boolean minutaGrabando() {
        return MinutaService.instancia != null;
    }

    /** The last recording error, "" when none. */
    public static String minutaError() {
        return MinutaService.ultimoError;
    }

    /**
     * Shows a bubble on the running pet: "si" a question with a "Sí" button, anything else a plain
     * bubble. False when the pet is not on.
     */
    public static boolean demoBurbuja(String siOno) {
        MascotaService service = MascotaService.instancia;
        MascotaOverlay overlay = service == null ? null : service.getMascota();
        if (overlay == null) {
            return false;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if ("si".equals(siOno)) {
                ClickAction ok = () -> {
                    overlay.showBubble(2500L, "¡Listo! 😊");
                    return Unit.INSTANCE;
                };
                new ToastPresenter(overlay, 0).invoke("¿Así se ven bien mis preguntas?", "Sí", ok);
            } else {
                overlay.showBubble(4000L, "¡Hola! Así se ven mis burbujas.");
            }
        });
        return true;
    }

    /** Stops a voice note being recorded and throws it away. */
    public static boolean cancelarNota() {
        boolean grabando = VoiceNoteRecorder.recorder != null;
        VoiceNoteRecorder.stopRecording();
        return grabando;
    }

    /** Hands what an async body resolves (or rejects with) to the module's callback. */
    static final class CallbackPromise implements Promise {
        private final java.util.function.Consumer<Object> target;

        CallbackPromise(java.util.function.Consumer<Object> target) {
            this.target = target;
        }

        @Override
        public void resolve(Object value) {
            target.accept(value);
        }

        @Override
        public void reject(String code, String message, Throwable cause) {
            target.accept(message == null ? code : message);
        }
    }
}
