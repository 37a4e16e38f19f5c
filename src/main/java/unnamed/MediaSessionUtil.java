package unnamed;

import android.os.Bundle;

/** Reads media session extras. */
public final class MediaSessionUtil {
    public static final String KEY_SESSION_TOKEN2 = "android.support.v4.media.session.SESSION_TOKEN2";

    /** The session token bundle under KEY_SESSION_TOKEN2, or null when absent. */
    public static MediaMetadataHolder fromBundle(Bundle bundle) {
        Bundle token = bundle.getBundle(KEY_SESSION_TOKEN2);
        return token == null ? null : new MediaMetadataHolder(token);
    }
}
