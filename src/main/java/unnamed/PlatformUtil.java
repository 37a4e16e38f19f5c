package unnamed;

import android.os.Build;

/** Device facts for logs. */
public final class PlatformUtil {
    public static final String deviceDescription = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;
}
