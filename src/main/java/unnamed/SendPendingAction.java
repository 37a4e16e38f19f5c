package unnamed;

import android.app.Service;

import kotlin.Unit;

/**
 * Sends a pending WhatsApp message after its preview (kind 0). Text opens the chat with the text
 * and has the accessibility service tap send; a voice note is first made by the panel in the
 * pet's voice (AssistantActions.requestVoiceNote) and then shared and sent.
 */
public final class SendPendingAction implements ClickAction {
    public final Service service;
    public final int kind;
    public final PendingMessage pending;

    public SendPendingAction(Service service, int kind, PendingMessage pending) {
        this.service = service;
        this.kind = kind;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        if (pending.voice) {
            if (pending.working != null) {
                pending.working.invoke(Boolean.TRUE);
            }
            AssistantActions.requestVoiceNote(service, pending.number, pending.text, pending.working, new VoiceNoteListener(service, pending.hablar));
        } else if (AssistantActions.sendWhatsAppMessage(service, pending.number, pending.text)) {
            WhatsAppSender.sendWhatsApp(service, pending.hablar, pending.text, "mensaje");
        } else {
            pending.hablar.invoke("No encontré WhatsApp en este teléfono.");
        }
        return Unit.INSTANCE;
    }
}
