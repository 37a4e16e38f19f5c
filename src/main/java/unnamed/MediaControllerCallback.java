package unnamed;

import android.os.IInterface;

/** The media controller callback binder interface (IMediaControllerCallback). */
public interface MediaControllerCallback extends IInterface {
    void onShuffleModeChanged(int shuffleMode);

    void onRepeatModeChanged(int repeatMode);

    void onMetadataChanged(MetadataParcel metadata);
}
