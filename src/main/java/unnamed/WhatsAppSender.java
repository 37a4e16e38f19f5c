package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Has the accessibility service tap WhatsApp's send button once the chat (with the text or the
 * shared note) is in front, and tells the user how it went.
 */
public final class WhatsAppSender {
    /** The send button's labels. */
    public static final List entries = CollectionsKt.listOf(new String[]{"Enviar", "Send"});
    public static final List ids = CollectionsKt.listOf(new String[]{"com.whatsapp:id/send", "com.whatsapp.w4b:id/send"});

    private WhatsAppSender() {
    }

    /** Waits up to 10 s for the button. text is the message sent (null for a note), what names it for the user. */
    public static void sendWhatsApp(Context context, MascotaEventHandler hablar, String text, String what) {
        AccessibilityChecker.waitForNodes(entries, VoiceNoteRecorder.whatsAppPackages, ids, 10000L, tapped -> {
            boolean ok = Boolean.TRUE.equals(tapped);
            MascotaHelper.appendLog(context, "WhatsApp: " + what + (text == null ? "" : " (" + text.length() + " car.)") + (ok ? " enviado" : " sin tocar «Enviar»"));
            hablar.invoke(ok ? "Listo, enviado: " + what + "." : "No alcancé a tocar «Enviar» en WhatsApp. Tócalo tú, por favor.");
            return Unit.INSTANCE;
        });
    }
}
