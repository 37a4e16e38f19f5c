/*
 * Binder stub for the IMediaControllerCallback interface. It answers interface queries with the
 * descriptor and decodes transaction codes 3, 9, 11, 12 and 13, checking the interface token
 * before reading any arguments. callbackRef is final and created with a null referent, so its
 * get() returns null: the handlers return without warning, and codes 11 and 13 report success.
 * Other codes go to Binder's default handling.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {
    public static final int FLAG_NONE = 0;
    /**
     * Shared by every handler below, which all check this referent before warning.
     */
    public final WeakReference<Object> callbackRef = new WeakReference<>(null);

    public MediaControllerCallbackStub() {
        // attachInterface registers this object for the descriptor, so an in-process
        // queryLocalInterface returns it directly.
        attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
                return true;
            default:
                switch (code) {
                    case 3:
                        // enforceInterface consumes the interface token the caller wrote and
                        // throws SecurityException if it does not match.
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // A leading int acts as a presence flag: a nonzero value means a
                        // MetadataParcel follows, and zero passes null.
                        onMetadataChanged(0 != parcel.readInt() ? MetadataParcel.CREATOR.createFromParcel(parcel) : null);
                        return true;
                    case 9:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        onRepeatModeChanged(parcel.readInt());
                        return true;
                    case 11:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        // The int argument of code 11 is read so the parcel position advances, but
                        // its value is discarded.
                        parcel.readInt();
                        if (this.callbackRef.get() == null) {
                            return true;
                        }
                        CallbackLogger.warn();
                        // Returning false reports the transaction as unhandled, and that happens
                        // only when a referent exists.
                        return false;
                    case 12:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        onShuffleModeChanged(parcel.readInt());
                        return true;
                    case 13:
                        parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
                        if (this.callbackRef.get() == null) {
                            return true;
                        }
                        CallbackLogger.warn();
                        return false;
                    default:
                        // Unrecognised codes defer to Binder.onTransact.
                        return super.onTransact(code, parcel, reply, flags);
                }
        }
    }

    @Override
    public final void onShuffleModeChanged(int shuffleMode) {
        // The argument is ignored, and the handler only logs a warning when a referent is present.
        if (this.callbackRef.get() == null) {
            return;
        }
        CallbackLogger.warn();
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
        if (this.callbackRef.get() == null) {
            return;
        }
        CallbackLogger.warn();
    }

    @Override
    public final void onMetadataChanged(MetadataParcel metadata) {
        if (this.callbackRef.get() == null) {
            return;
        }
        CallbackLogger.warn();
    }
}
