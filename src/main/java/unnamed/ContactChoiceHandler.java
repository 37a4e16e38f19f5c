/*
 * Takes the contact picked from a list of options and passes a rewritten copy of the stored
 * WhatsApp action back through AssistantActions.handleAction. It reuses the same speech, prompt,
 * work and toast helpers it was built with. Any error while rebuilding or handling is written to
 * the pet's log, and the handler still returns Unit.
 */
package unnamed;

import expo.modules.clowimascota.MascotaService;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Runs the WhatsApp action again for the contact the user picked: a copy of the action with that
 * contact's "numero" and "nombre" and no "opciones".
 */
public final class ContactChoiceHandler implements Function1 {
    public final List contacts;
    public final JSONObject action;
    public final MascotaService context;
    public final MascotaEventHandler hablar;
    public final ToastPresenter preguntar;
    public final VoiceRecordCallback working;
    public final ToastPresenter countdown;
    public final ToastPresenter options;

    public ContactChoiceHandler(List contacts, JSONObject action, MascotaService context, MascotaEventHandler hablar, ToastPresenter preguntar, VoiceRecordCallback working, ToastPresenter countdown, ToastPresenter options) {
        this.contacts = contacts;
        this.action = action;
        this.context = context;
        this.hablar = hablar;
        this.preguntar = preguntar;
        this.working = working;
        this.countdown = countdown;
        this.options = options;
    }

    @Override
    public Object invoke(Object chosen) {
        JSONObject contact = (JSONObject) chosen;
        try {
            // Parsing the action's text gives a separate object, so removing and putting keys here
            // leaves the stored action unchanged for any later pick.
            JSONObject copy = new JSONObject(action.toString());
            copy.remove("opciones");
            // optString returns "" when the contact has no "numero", so the copy then carries an
            // empty number.
            copy.put("numero", contact.optString("numero"));
            String nombre = contact.optString("nombre");
            // An empty name, which is what a missing "nombre" yields, keeps the action's own
            // "nombre" in place.
            if (nombre.length() > 0) {
                copy.put("nombre", nombre);
            }
            AssistantActions.handleAction(context, copy, hablar, preguntar, working, countdown, options);
        } catch (Exception e) {
            MascotaHelper.appendLog(context, "WhatsApp: no pude usar el contacto elegido · " + e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
