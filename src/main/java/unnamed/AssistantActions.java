/*
 * Turns assistant commands, given as JSON objects with a "tipo" field, into Android actions
 * started from the mascot service. These cover alarms, timers, calls, music, web pages, app
 * launches, the flashlight, navigation, WhatsApp messages and taps on buttons in other apps.
 * handleAction dispatches each command, and most cases build an Intent for startIntent, which
 * reports failure as false so the caller can speak a fallback sentence through hablar. Calls, taps
 * and some WhatsApp steps wait for the user: preguntar and options show a prompt whose button
 * action does the work later. WhatsApp sends go through sendPendingMessage, which parks the
 * message in the static pendingMessage while the accessibility service is not connected.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import expo.modules.clowimascota.MascotaService;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AssistantActions {

    public static volatile long pendingSince;

    // Mensaje de WhatsApp que espera a que se prenda la accesibilidad.
    public static volatile PendingMessage pendingMessage;

    /**
     * Lookup table for openApp, keyed by the "app" value of a command. Each AppTarget gives a
     * display name for spoken sentences, an optional Intent action, candidate packages tried in
     * order, an optional URI scheme and an optional web URL.
     */
    public static final Map<String, AppTarget> appTargets;

    static {
        // Built once at class load. Display names carry a Spanish article where needed because
        // they are spliced into sentences: a failed "camara" yields «No encontré la cámara en este
        // teléfono». Where several packages are listed, the first one with a launch intent that
        // starts wins.
        appTargets = MapsKt.mapOf(new Pair[]{
                new Pair<>("whatsapp", new AppTarget("WhatsApp", null, CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"}), null, "https://wa.me/", 10)),
                new Pair<>("maps", new AppTarget("Maps", null, CollectionsKt.listOf("com.google.android.apps.maps"), null, "https://maps.google.com", 10)),
                new Pair<>("youtube", new AppTarget("YouTube", null, CollectionsKt.listOf("com.google.android.youtube"), null, "https://www.youtube.com", 10)),
                new Pair<>("spotify", new AppTarget("Spotify", null, CollectionsKt.listOf("com.spotify.music"), null, "https://open.spotify.com", 10)),
                new Pair<>("chrome", new AppTarget("Chrome", null, CollectionsKt.listOf("com.android.chrome"), null, "https://www.google.com", 10)),
                new Pair<>("gmail", new AppTarget("Gmail", null, CollectionsKt.listOf("com.google.android.gm"), null, "https://mail.google.com", 10)),
                new Pair<>("instagram", new AppTarget("Instagram", null, CollectionsKt.listOf("com.instagram.android"), null, "https://www.instagram.com", 10)),
                new Pair<>("facebook", new AppTarget("Facebook", null, CollectionsKt.listOf(new String[]{"com.facebook.katana", "com.facebook.lite"}), null, "https://www.facebook.com", 10)),
                new Pair<>("tiktok", new AppTarget("TikTok", null, CollectionsKt.listOf(new String[]{"com.zhiliaoapp.musically", "com.ss.android.ugc.trill"}), null, "https://www.tiktok.com", 10)),
                new Pair<>("netflix", new AppTarget("Netflix", null, CollectionsKt.listOf("com.netflix.mediaclient"), null, "https://www.netflix.com", 10)),
                new Pair<>("uber", new AppTarget("Uber", null, CollectionsKt.listOf("com.ubercab"), null, "https://m.uber.com", 10)),
                new Pair<>("didi", new AppTarget("DiDi", null, CollectionsKt.listOf(new String[]{"com.didiglobal.passenger", "com.sdu.didi.psnger"}), null, "https://web.didiglobal.com", 10)),
                new Pair<>("waze", new AppTarget("Waze", null, CollectionsKt.listOf("com.waze"), null, "https://www.waze.com", 10)),
                new Pair<>("telegram", new AppTarget("Telegram", null, CollectionsKt.listOf("org.telegram.messenger"), null, "https://web.telegram.org", 10)),
                new Pair<>("fotos", new AppTarget("Fotos", null, CollectionsKt.listOf(new String[]{"com.google.android.apps.photos", "com.sec.android.gallery3d", "com.miui.gallery"}), null, "https://photos.google.com", 10)),
                new Pair<>("calendario", new AppTarget("Calendario", null, CollectionsKt.listOf(new String[]{"com.google.android.calendar", "com.samsung.android.calendar"}), null, "https://calendar.google.com", 10)),
                new Pair<>("play", new AppTarget("Play Store", null, CollectionsKt.listOf("com.android.vending"), null, "https://play.google.com/store", 10)),
                new Pair<>("camara", new AppTarget("la cámara", "android.media.action.STILL_IMAGE_CAMERA", null, null, null, 28)),
                new Pair<>("reloj", new AppTarget("el reloj", "android.intent.action.SHOW_ALARMS", CollectionsKt.listOf(new String[]{"com.google.android.deskclock", "com.sec.android.app.clockpackage"}), null, null, 24)),
                new Pair<>("telefono", new AppTarget("el teléfono", null, null, "tel:", null, 22)),
                new Pair<>("mensajes", new AppTarget("Mensajes", null, null, "sms:", null, 22)),
                new Pair<>("ajustes", new AppTarget("los ajustes", "android.settings.SETTINGS", null, null, null, 28)),
                new Pair<>("calculadora", new AppTarget("la calculadora", null, CollectionsKt.listOf(new String[]{"com.google.android.calculator", "com.sec.android.app.popupcalculator", "com.miui.calculator", "com.android.calculator2"}), null, null, 26))
        });
    }

    /**
     * Returns true as soon as one strategy starts an activity, and false for an unknown key or
     * when all strategies fail. The order is action, then packages, then scheme, then web URL, so
     * an installed app is preferred over its site.
     */
    public static boolean openApp(MascotaService context, String app) {
        AppTarget target = appTargets.get(app);
        if (target == null) return false;

        String action = target.action;
        if (action != null) {
            Intent intent = new Intent(action);
            if (startIntent(context, intent)) return true;
        }

        Iterator iterator = target.packages.iterator();
        while (iterator.hasNext()) {
            String pkg = (String) iterator.next();
            Intent launchIntent = null;
            try {
                // getLaunchIntentForPackage returns null for a package that is not installed or
                // has no launcher activity. Exceptions are swallowed, so one bad package just
                // moves on to the next.
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(pkg);
            } catch (Exception ignored) {
            }
            if (launchIntent != null) {
                if (startIntent(context, launchIntent)) return true;
            }
        }

        String scheme = target.scheme;
        if (scheme != null) {
            // A bare scheme such as "tel:" or "sms:" opens the matching app with an empty address.
            if (openUri(context, scheme)) return true;
        }

        String url = target.url;
        return url != null && openUri(context, url);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is needed because callers pass a Service, which has no task to start
     * an activity into. Any failure, such as no app handling the Intent, becomes false rather than
     * an exception, which is what lets callers chain fallbacks.
     */
    public static boolean startIntent(Context context, Intent intent) {
        try {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean openUri(Context context, String uri) {
        return startIntent(context, new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * First tries the api.whatsapp.com link pinned to each WhatsApp package in turn, then falls
     * back to an unpinned wa.me link. The number is inserted as given and only the text is
     * encoded; the text parameter is dropped when the text is empty. Example: number 5215512345678
     * with text "hola mundo" gives ...send?phone=5215512345678&text=hola%20mundo.
     */
    public static boolean sendWhatsAppMessage(Context context, String number, String text) {
        String empty = "";
        String urlApi = String.join("", "https://api.whatsapp.com/send?phone=", number, text.length() > 0 ? "&text=".concat(encodeUrlParam(text)) : "");
        for (String pkg : (List<String>) CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"})) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlApi)).setPackage(pkg);
            if (startIntent(context, intent)) {
                return true;
            }
        }
        String waUrl = "https://wa.me/" + number + (text.length() > 0 ? "?text=".concat(encodeUrlParam(text)) : empty);
        return openUri(context, waUrl);
    }

    /**
     * URLEncoder does form encoding, which turns spaces into "+", while a literal plus in the
     * input is already "%2B". Replacing "+" afterwards therefore only rewrites spaces: "a b+c"
     * becomes "a+b%2Bc" and then "a%20b%2Bc".
     */
    public static String encodeUrlParam(String v) {
        try {
            String encoded = URLEncoder.encode(v, "UTF-8");
            return encoded.replace("+", "%20");
        } catch (Throwable thrown) {
            // Java always supports UTF-8, so this path is not expected. rethrow passes the checked
            // exception on unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on "tipo". Missing fields read as "" from optString and 0 from optInt, so an
     * alarm without "hora" is set for hour 0. hablar speaks a sentence, preguntar shows a prompt
     * with one button and its action, and options shows a question with a list of labels.
     */
    public static void handleAction(MascotaService context, JSONObject accion, MascotaEventHandler hablar, ToastPresenter preguntar, VoiceRecordCallback working, ToastPresenter countdown, ToastPresenter options) throws UnsupportedEncodingException {
        // Any tipo without a case here, including "tocar", goes through default and is handled
        // after the switch.
        String tipo = accion.optString("tipo");
        if (tipo != null) {
            String empty = "";
            switch (tipo) {
                case "alarma": {
                    Intent alarmIntent = new Intent("android.intent.action.SET_ALARM")
                            .putExtra("android.intent.extra.alarm.HOUR", accion.optInt("hora"))
                            .putExtra("android.intent.extra.alarm.MINUTES", accion.optInt("minuto"));
                    String mensaje = accion.optString("mensaje");
                    // An empty mensaje is replaced by "Clowi" as the label. SKIP_UI false asks the
                    // clock app to show its screen instead of setting the alarm silently.
                    Intent intentSetAlarm = alarmIntent.putExtra("android.intent.extra.alarm.MESSAGE", mensaje.length() == 0 ? "Clowi" : mensaje).putExtra("android.intent.extra.alarm.SKIP_UI", false);
                    // When no app accepts SET_ALARM, the user is told, and openApp("reloj") tries
                    // the alarm list action and then the clock packages.
                    if (!startIntent(context, intentSetAlarm)) {
                        hablar.invoke("No pude poner la alarma. Te abro el reloj para que la pongas ahí.");
                        openApp(context, "reloj");
                        return;
                    }
                    return;
                }
                case "llamar": {
                    String numero = accion.optString("numero");
                    String nombre = accion.optString("nombre");
                    if (numero.length() == 0) {
                        sayMissingNumber(nombre, hablar);
                        return;
                    }
                    // Nothing is dialed here; the number goes to NumberAction (mode 0) as the
                    // action of the «Sí» button. Numbers longer than 10 characters are shown with
                    // a leading "+": "5215512345678" appears as "+5215512345678", while
                    // "5512345678" stays as is.
                    preguntar.invoke("¿Llamar? " + (nombre.length() > 0 ? nombre.concat(" · ") : empty) + (numero.length() > 10 ? "+".concat(numero) : numero), "Sí", new NumberAction(context, numero, 0));
                    return;
                }
                case "musica": {
                    String consulta = accion.optString("consulta");
                    String app = accion.optString("app");
                    SpeechLauncher.playMusic(context, consulta, app, new MusicResultCallback(0, hablar));
                    return;
                }
                case "web": {
                    String url = accion.optString("url");
                    if (StringsKt.startsWith(url, "https://", false)) {
                        openUri(context, url);
                        return;
                    }
                    return;
                }
                case "abrir_app": {
                    String app = accion.optString("app");
                    if (!openApp(context, app)) {
                        AppTarget target = appTargets.get(app);
                        hablar.invoke("No pude abrirla. No encontré " + (target != null ? target.name : "esa app") + " en este teléfono.");
                        return;
                    }
                    return;
                }
                case "linterna": {
                    // encender is null when the key is absent or JSON null, so toggleFlashlight
                    // gets no requested state. Otherwise it carries the boolean, with true used
                    // when the value cannot be read as one.
                    Boolean encender = accion.has("encender") && !accion.isNull("encender") ? Boolean.valueOf(accion.optBoolean("encender", true)) : null;
                    String respuesta = SpeechLauncher.toggleFlashlight(context, encender);
                    if (respuesta.length() > 0) {
                        hablar.invoke(respuesta);
                        return;
                    }
                    return;
                }
                case "navegar": {
                    String destino = accion.optString("destino");
                    String destinoCodificado = encodeUrlParam(destino);
                    // The directions URL is tried first and a geo: search on the same text second;
                    // the error is spoken only when both fail. Example: destino "Plaza Mayor"
                    // becomes destination=Plaza%20Mayor.
                    if (!openUri(context, "https://www.google.com/maps/dir/?api=1&destination=".concat(destinoCodificado))
                            && !openUri(context, "geo:0,0?q=".concat(destinoCodificado))) {
                        hablar.invoke("No pude abrir el mapa. Revisa que tengas una app de mapas.");
                        return;
                    }
                    return;
                }
                case "temporizador": {
                    Intent timerIntent = new Intent("android.intent.action.SET_TIMER")
                            .putExtra("android.intent.extra.alarm.LENGTH", accion.optInt("segundos"));
                    String mensaje = accion.optString("mensaje");
                    Intent intentSetTimer = timerIntent.putExtra("android.intent.extra.alarm.MESSAGE", mensaje.length() == 0 ? "Clowi" : mensaje).putExtra("android.intent.extra.alarm.SKIP_UI", false);
                    if (!startIntent(context, intentSetTimer)) {
                        hablar.invoke("No pude poner el temporizador. Te abro el reloj para que lo pongas ahí.");
                        openApp(context, "reloj");
                        return;
                    }
                    return;
                }
                case "whatsapp": {
                    String numero = accion.optString("numero");
                    String nombre = accion.optString("nombre");
                    String textoCrudo = accion.optString("texto");
                    String texto = StringsKt.trim(textoCrudo).toString();
                    JSONArray opciones = accion.optJSONArray("opciones");
                    // With several contact options and no chosen number, the user must pick one
                    // before anything else happens.
                    if (numero.length() == 0 && opciones != null && opciones.length() >= 2) {
                        // At most the first three entries are read, so five options give indices
                        // 0, 1 and 2. Entries that are not JSON objects are skipped.
                        IndexRange rango = IndexRange.until(0, Math.min(3, opciones.length()));
                        ArrayList<JSONObject> candidatos = new ArrayList<>();
                        Iterator iterator = rango.iterator();
                        while (true) {
                            IndexIterator indices = (IndexIterator) iterator;
                            if (!indices.hasMore) {
                                break;
                            }
                            JSONObject op = opciones.optJSONObject(indices.nextInt());
                            if (op != null) {
                                candidatos.add(op);
                            }
                        }
                        ArrayList<JSONObject> conNumero = new ArrayList<>();
                        for (JSONObject op : candidatos) {
                            if (op.optString("numero").length() > 0) {
                                conNumero.add(op);
                            }
                        }
                        // If no candidate has a number, the command ends silently, without the
                        // missing-number message.
                        if (conNumero.isEmpty()) {
                            return;
                        }
                        ArrayList<String> etiquetas = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(conNumero, 10));
                        for (JSONObject op : conNumero) {
                            String alias = op.optString("alias");
                            String nombreOpcion = op.optString("nombre");
                            String sufijoAlias = alias.length() > 0 ? String.join("", " (", alias, ")") : "";
                            String numeroOpcion = op.optString("numero");
                            int length = numeroOpcion.length();
                            // Shows the last min(4, length) digits of the number. With nombre
                            // "Ana", alias "trabajo" and numero "5512345678", the label is "Ana
                            // (trabajo) ·5678"; a numero of "12" ends in "·12".
                            int digitos = 4;
                            if (4 > length) {
                                digitos = length;
                            }
                            etiquetas.add(nombreOpcion + sufijoAlias + " ·" + numeroOpcion.substring(length - digitos));
                        }
                        // etiquetas were built in conNumero order, so the nth label and the nth
                        // entry of the list handed to both objects describe the same contact.
                        ContactChoiceHandler onChosen = new ContactChoiceHandler(conNumero, accion, context, hablar, preguntar, working, countdown, options);
                        options.invoke("Tengo " + conNumero.size() + " contactos que se llaman «"
                                + accion.optString("nombre") + "». ¿A cuál le mando el WhatsApp?",
                                etiquetas, new ContactChoiceCallback(conNumero, 0, onChosen));
                        return;
                    }
                    if (numero.length() == 0) {
                        sayMissingNumber(nombre, hablar);
                        return;
                    }
                    // Without a name, the number with a "+" prefix is shown, for example
                    // "+5215512345678".
                    String name = nombre.length() == 0 ? "+".concat(numero) : nombre;
                    boolean voz = accion.optBoolean("voz");
                    // With no text nothing is sent. A voice request offers recording; otherwise
                    // the button opens the chat through NumberAction mode 1.
                    if (texto.length() == 0) {
                        if (voz) {
                            preguntar.invoke(String.join("", "\ud83c\udf99\ufe0f ¿Nota de voz para ", name,
                                    "? Toca «Grabar», habla y luego «Enviar»."), "Grabar",
                                    new VoiceNoteAction(working, context, hablar, preguntar, name, numero, 0));
                            return;
                        }
                        preguntar.invoke(String.join("", "No me dijiste qué mandarle a ", name,
                                ". ¿Abro su chat de WhatsApp para que lo escribas?"), "Abrir",
                                new NumberAction(context, numero, 1));
                        return;
                    }
                    // A message with text is stamped with the current time and handed to
                    // sendPendingMessage, which may hold it until accessibility is connected.
                    sendPendingMessage(context, new PendingMessage(numero, name, texto, voz, System.currentTimeMillis(), hablar, preguntar, countdown, working));
                    return;
                }
                default:
                    break;
            }
        }
        if (TypeMatcher.areEqual(accion.optString("tipo"), "tocar")) {
            String texto = StringsKt.trim(accion.optString("texto")).toString();
            String paquete = StringsKt.trim(accion.optString("paquete")).toString();
            // Both the button text and the package must be non-blank after trimming; otherwise the
            // command is dropped silently.
            if (texto.length() != 0 && paquete.length() != 0) {
                // Tapping needs the accessibility service connected. The check runs before the
                // prompt, so the user learns how to enable it instead of confirming a tap that
                // cannot happen.
                if (!AccessibilityChecker.isConnected(context)) {
                    hablar.invoke("Para tocar botones por ti, prende «Clowi: tocar botones por ti» en Accesibilidad. Está en Ajustes de Clowi.");
                    return;
                }
                preguntar.invoke(String.join("", "¿Toco «", texto, "»?"), "Sí", new TapButtonAction(texto, paquete, hablar));
                return;
            }
        }
    }

    public static void sayMissingNumber(String nombre, MascotaEventHandler hablar) {
        hablar.invoke("Falta el número. No tengo el número de "
                + (nombre.length() == 0 ? "esa persona" : nombre) + ". Agrégalo en Contactos de la app.");
    }

    /**
     * The Handler is bound to the main looper, so anything posted through it runs on the main
     * thread. Only the text length is logged, such as "(42 car.)", and the method returns as soon
     * as the thread starts.
     */
    public static void requestVoiceNote(Context context, String numero, String texto, Function1 working, VoiceNoteListener onResult) {
        Handler handler = new Handler(Looper.getMainLooper());
        MascotaHelper.appendLog(context, "nota de voz de Clowi: pidiendo (" + texto.length() + " car.)");
        new Thread(new ActionRunnable(context, texto, handler, working, onResult, numero)).start();
    }

    public static void sendPendingMessage(Service service, PendingMessage pending) {
        // Any status other than "conectada" parks the message in pendingMessage, replacing any
        // message parked earlier.
        String estado = AccessibilityChecker.status(service);
        if (!estado.equals("conectada")) {
            // Queda guardado para mandarlo en cuanto se prenda la accesibilidad.
            pendingMessage = pending;
            MascotaHelper.appendLog(service, "WhatsApp: falta la accesibilidad (" + estado + "); queda pendiente 5 min");
            // The status is read again to pick the wording: "prendida pero no conectada" gets the
            // advice to switch the service off and on, and any other state gets the request for
            // the permission. The «Abrir ajustes» button runs SettingsOpener mode 1.
            pending.preguntar.invoke(String.join("", "Para mandarle el mensaje a ", pending.contactName,
                    AccessibilityChecker.status(service).equals("prendida pero no conectada")
                    ? " necesito que despiertes «Clowi: tocar botones por ti»: Android lo dejó dormido (pasa a veces al actualizar). Apágalo y préndelo otra vez."
                    : " necesito el permiso «Clowi: tocar botones por ti». Sin él, Android no deja a ninguna app tocar «Enviar» en WhatsApp.")
                    .concat("\n\nTe abro Accesibilidad: toca «Clowi: tocar botones por ti» y préndelo; en cuanto lo prendas, lo mando yo. Si sale gris o dice «Ajuste restringido»: en «Info de Clowi» toca ⋮ → «Permitir ajustes restringidos»."),
                    "Abrir ajustes", new SettingsOpener(1, service));
            return;
        }
        // Once connected, whatever is parked is cleared and this message goes out.
        pendingMessage = null;
        String prefijo;
        String separador;
        if (pending.voice) {
            prefijo = "\ud83c\udf99\ufe0f Mandando a ";
            separador = " una nota con mi voz:\n«";
        } else {
            prefijo = "Mandando a ";
            separador = ":\n«";
        }
        // Example: contact "Ana", text "hola" and voice false give "Mandando a Ana:\n«hola»". With
        // voice true, the text says a note with the assistant's voice is being sent.
        String mensaje = String.join("", prefijo, pending.contactName, separador, pending.text, "»");
        SendPendingAction enviar = new SendPendingAction(service, 0, pending);
        TriFunction avisar = pending.avisar;
        // With a countdown presenter, the announcement, 3000 ms and the send action are handed to
        // it. Otherwise the text is spoken and the send is posted to the main thread 3 seconds
        // later.
        if (avisar != null) {
            avisar.invoke(mensaje, 3000L, enviar);
            return;
        }
        pending.hablar.invoke(mensaje);
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedRunnable(0, enviar), 3000L);
    }

    // Relanza la excepción sin declararla.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T makes the compiler treat the throwable as unchecked, so a
        // checked exception passes through undeclared. The RuntimeException return type is never
        // produced; it only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
