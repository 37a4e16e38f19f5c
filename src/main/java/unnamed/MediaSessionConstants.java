package unnamed;

import android.os.Build;

/** The platform version the media session code runs on. */
public final class MediaSessionConstants {
    public static final int VERSION = Build.VERSION.SDK_INT;
}
