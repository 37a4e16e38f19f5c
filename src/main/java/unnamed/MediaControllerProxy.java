package unnamed;

import android.os.IBinder;

/** Talks to a media session in another process through its binder. */
public final class MediaControllerProxy implements MediaControllerStub {
    public IBinder binder;

    @Override
    public IBinder asBinder() {
        return binder;
    }
}
