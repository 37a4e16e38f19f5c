/*
 * Holds a network-type listener through a weak reference, so the listener can still be collected
 * while this receiver lives. A Monitor queries ConnectivityManager and maps the active network to
 * a small code.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.lang.ref.WeakReference;

/** Tells a listener the current network type (TaskRunnable mode 22); the listener is weakly held. */
public class NetworkStateReceiver {
    public final WeakReference<NetworkTypeListener> listenerRef;
    public final Monitor monitor;

    public NetworkStateReceiver(NetworkTypeListener listener, Monitor monitor) {
        this.listenerRef = new WeakReference<>(listener);
        this.monitor = monitor;
    }

    /** Reads the network type: 0 unknown, 1 offline, 2 wifi, 6 cellular, 7 ethernet, 8 other. */
    public static class Monitor {
        public final Context context;

        public Monitor(Context context) {
            this.context = context;
        }

        @SuppressWarnings("deprecation")
        public int getNetworkType() {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Without a connectivity service the type cannot be told, so the result is unknown
            // rather than offline.
            if (manager == null) {
                return 0;
            }
            NetworkInfo info;
            try {
                info = manager.getActiveNetworkInfo();
            } catch (SecurityException e) {
                return 0;
            }
            if (info == null || !info.isConnected()) {
                return 1;
            }
            // Only wifi, mobile and ethernet are told apart; any other connected type becomes 8.
            switch (info.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return 2;
                case ConnectivityManager.TYPE_MOBILE:
                    return 6;
                case ConnectivityManager.TYPE_ETHERNET:
                    return 7;
                default:
                    return 8;
            }
        }
    }
}
