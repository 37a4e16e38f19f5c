package unnamed;

import android.os.Bundle;

/** The session token data a media session returns with its binder. */
public final class MediaMetadataHolder {
    public final Bundle data;

    public MediaMetadataHolder(Bundle data) {
        this.data = data;
    }
}
