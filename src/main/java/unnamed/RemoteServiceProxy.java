/*
 * Binder proxy that passes its remote binder, descriptor and mode unchanged to RemoteProxyBase.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends RemoteProxyBase {
    public RemoteServiceProxy(IBinder remote, String descriptor, int mode) {
        super(remote, descriptor, mode);
    }
}
