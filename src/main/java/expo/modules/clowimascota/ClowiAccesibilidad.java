package expo.modules.clowimascota;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.List;

import unnamed.AssistantActions;
import unnamed.MascotaHelper;
import unnamed.PendingMessage;

/**
 * "Clowi: tocar botones por ti": the accessibility service that taps buttons for her (WhatsApp's
 * «Enviar», the "tocar" action). instancia is the connected service, or null.
 */
public final class ClowiAccesibilidad extends AccessibilityService {
    public static volatile ClowiAccesibilidad instancia;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();
        instancia = this;
        MascotaHelper.appendLog(this, "accesibilidad conectada");
        // A WhatsApp message left waiting for this service (up to 5 min) goes out now, unless
        // enviarWhatsApp sent it in the meantime.
        PendingMessage pendiente = AssistantActions.pendingMessage;
        MascotaService mascota = MascotaService.instancia;
        if (pendiente != null && mascota != null && System.currentTimeMillis() - pendiente.createdAt < 300000L) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (AssistantActions.pendingMessage == pendiente) AssistantActions.sendPendingMessage(mascota, pendiente);
            }, 1000L);
        }
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    @Override
    public boolean onUnbind(Intent intent) {
        instancia = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onDestroy() {
        instancia = null;
        super.onDestroy();
    }

    /**
     * Taps the first clickable node (or clickable parent) whose text or description is texto, in
     * the front window when it belongs to paquete (any package when paquete is empty).
     */
    public boolean tocar(String texto, String paquete) {
        AccessibilityNodeInfo root = getRootInActiveWindow();
        if (root == null || (!paquete.isEmpty() && root.getPackageName() != null && !paquete.contentEquals(root.getPackageName()))) {
            return false;
        }
        List<AccessibilityNodeInfo> nodes = root.findAccessibilityNodeInfosByText(texto);
        for (AccessibilityNodeInfo node : nodes) {
            for (AccessibilityNodeInfo n = node; n != null; n = n.getParent()) {
                if (n.isClickable() && n.isEnabled()) {
                    return n.performAction(AccessibilityNodeInfo.ACTION_CLICK);
                }
            }
        }
        return false;
    }
}
