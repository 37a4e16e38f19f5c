// Stand-in for androidx IconCompat (minified field names): type a, wrapped object b, resource id e.
package androidx.core.graphics.drawable;

import android.graphics.drawable.Icon;

public class IconCompat {
    public static final int TYPE_UNKNOWN = -1;
    public static final int TYPE_RESOURCE = 2;

    public int a = TYPE_UNKNOWN;
    public Object b;
    public int e;

    /** The resource id; only resource icons have one. */
    public int c() {
        if (a == TYPE_UNKNOWN && b instanceof Icon) {
            return ((Icon) b).getResId();
        }
        if (a != TYPE_RESOURCE) {
            throw new IllegalStateException("called getResId() on " + this);
        }
        return e;
    }
}
