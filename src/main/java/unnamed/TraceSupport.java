package unnamed;

import android.os.Build;

/** The platform level that trace calls depend on. */
public final class TraceSupport {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
