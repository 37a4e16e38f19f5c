package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.accessibility.AccessibilityNodeInfo;

import expo.modules.clowimascota.ClowiAccesibilidad;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** State of the "Clowi: tocar botones por ti" accessibility service. */
public final class AccessibilityChecker {
    private AccessibilityChecker() {
    }

    /** Turned on in the accessibility settings. */
    public static boolean isEnabled(Context context) {
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        if (enabled == null) {
            return false;
        }
        ComponentName me = new ComponentName(context, ClowiAccesibilidad.class);
        for (String item : enabled.split(":")) {
            ComponentName c = ComponentName.unflattenFromString(item);
            if (me.equals(c)) {
                return true;
            }
        }
        return false;
    }

    /** Running and bound, so it can tap. */
    public static boolean isConnected(Context context) {
        return ClowiAccesibilidad.instancia != null;
    }

    /** "conectada", "prendida pero no conectada" or "apagada". */
    public static String status(Context context) {
        if (isConnected(context)) {
            return "conectada";
        }
        return isEnabled(context) ? "prendida pero no conectada" : "apagada";
    }

    /**
     * On the main thread, every 250 ms until timeoutMillis: taps the first node labelled one of
     * texts in one of packages, or with one of the view ids. onDone gets true once tapped, false
     * on timeout or when the service is not connected.
     */
    public static void waitForNodes(List texts, List packages, List ids, long timeoutMillis, Function1 onDone) {
        Handler handler = new Handler(Looper.getMainLooper());
        long until = System.currentTimeMillis() + timeoutMillis;
        handler.post(new Runnable() {
            @Override
            public void run() {
                ClowiAccesibilidad service = ClowiAccesibilidad.instancia;
                if (service != null && tapAny(service, texts, packages, ids)) {
                    onDone.invoke(Boolean.TRUE);
                } else if (service == null || System.currentTimeMillis() >= until) {
                    onDone.invoke(Boolean.FALSE);
                } else {
                    handler.postDelayed(this, 250L);
                }
            }
        });
    }

    private static boolean tapAny(ClowiAccesibilidad service, List texts, List packages, List ids) {
        for (Object paquete : packages) {
            for (Object texto : texts) {
                if (service.tocar((String) texto, (String) paquete)) return true;
            }
        }
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) return false;
        for (Object id : ids) {
            for (AccessibilityNodeInfo node : root.findAccessibilityNodeInfosByViewId((String) id)) {
                if (node.isEnabled() && node.performAction(AccessibilityNodeInfo.ACTION_CLICK)) return true;
            }
        }
        return false;
    }
}
