package unnamed;

import android.os.IBinder;
import android.os.IInterface;

// Client side of a remote service: the binder, the interface descriptor, and the call code base.
public abstract class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int mode;

    public RemoteProxyBase(IBinder remote, String descriptor, int mode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.mode = mode;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

}
