/*
 * Receives a result bundle from a media session and stores the session's controller and metadata
 * on the host's state. onReceiveResult turns the binder under the EXTRA_BINDER key into a
 * controller and stores it. It then stores the metadata read from the same bundle and calls
 * notifyChanged, all while holding the host's lock.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.ResultReceiver;

import java.lang.ref.WeakReference;

public final class MediaSessionReceiver extends ResultReceiver {
    /**
     * Holding the host weakly means this receiver does not keep it alive. Once the host has been
     * collected, results are dropped.
     */
    public final WeakReference hostRef;

    public MediaSessionReceiver(MediaSessionHost mediaSessionHost) {
        // No Handler is passed to ResultReceiver.
        super(null);
        this.hostRef = new WeakReference<>(mediaSessionHost);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle bundle) {
        MediaSessionHost mediaSessionHost = (MediaSessionHost) this.hostRef.get();
        if (mediaSessionHost == null || bundle == null) {
            return;
        }
        synchronized (mediaSessionHost.lock) {
            MediaSessionState mediaSessionState = mediaSessionHost.state;
            IBinder binder = bundle.getBinder("android.support.v4.media.session.EXTRA_BINDER");
            MediaControllerStub mediaControllerStub = null;
            if (binder != null) {
                // A local IMediaSession implementation is used directly, and otherwise a proxy
                // wraps the binder. A bundle without a binder stores a null controller.
                IInterface queryLocalInterface = binder.queryLocalInterface("android.support.v4.media.session.IMediaSession");
                if (queryLocalInterface == null || !(queryLocalInterface instanceof MediaControllerStub)) {
                    // No local implementation: talk to the session through the binder.
                    MediaControllerProxy mediaControllerProxy = new MediaControllerProxy();
                    mediaControllerProxy.binder = binder;
                    mediaControllerStub = mediaControllerProxy;
                } else {
                    mediaControllerStub = (MediaControllerStub) queryLocalInterface;
                }
            }
            synchronized (mediaSessionState.lock) {
                mediaSessionState.controller = mediaControllerStub;
            }
            MediaSessionState currentState = mediaSessionHost.state;
            MediaMetadataHolder metadata = MediaSessionUtil.fromBundle(bundle);
            synchronized (currentState.lock) {
                currentState.metadata = metadata;
            }
            // notifyChanged runs only after both the controller and the metadata are set, so
            // listeners see the two together.
            mediaSessionHost.notifyChanged();
        }
    }
}
