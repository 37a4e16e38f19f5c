package unnamed;

import android.content.Context;

import expo.modules.clowimascota.MascotaService;
import expo.modules.kotlin.Promise;

/**
 * Kind 0 is enviarWhatsApp: sends the WhatsApp message that waits for the accessibility service
 * (AssistantActions.pendingMessage). When accessibility is still off, the pet asks again with
 * its settings prompt. Resolves false when nothing waits or the pet is off, else true.
 */
public final class PermissionDialogRunnable implements Runnable {
    public final Context context;
    public final Promise promise;
    public final ClowiMascotaModule module;
    public final int kind;

    public PermissionDialogRunnable(Context context, Promise promise, ClowiMascotaModule module, int kind) {
        this.context = context;
        this.promise = promise;
        this.module = module;
        this.kind = kind;
    }

    @Override
    public void run() {
        PendingMessage pending = AssistantActions.pendingMessage;
        MascotaService service = MascotaService.instancia;
        if (pending == null || service == null) {
            promise.resolve(false);
            return;
        }
        try {
            AssistantActions.sendPendingMessage(service, pending);
            promise.resolve(true);
        } catch (Exception e) {
            MascotaHelper.appendLog(context, "WhatsApp: no pude mandar el pendiente: " + e.getMessage());
            promise.resolve(false);
        }
    }
}
