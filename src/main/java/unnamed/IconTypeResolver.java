package unnamed;

import android.graphics.drawable.Icon;

/** Finds the type of an icon whose IconCompat type is unknown (-1). */
public final class IconTypeResolver {
    /** A platform Icon's own type (2 for a resource icon); -1 for anything else. */
    public static int resolve(Object icon) {
        return icon instanceof Icon ? ((Icon) icon).getType() : -1;
    }
}
