package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Typed startForeground calls (API 29+), one per kind of service start. */
public final class ForegroundCompat {
    public static final int MASCOTA_ID = 4107;
    public static final int MINUTA_ID = 4111;

    private ForegroundCompat() {
    }

    public static void startTyped(Service service, Notification notification, int type) {
        service.startForeground(MASCOTA_ID, notification, type);
    }

    /** The pet while it listens: microphone type. */
    public static void startListening(Service service, Notification notification) {
        service.startForeground(MASCOTA_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }

    /** The minutes recorder: microphone type. */
    public static void startRecording(Service service, Notification notification) {
        service.startForeground(MINUTA_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE);
    }
}
