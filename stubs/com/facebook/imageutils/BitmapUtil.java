// Stand-in for Fresco's BitmapUtil: only getSizeInBytes.
package com.facebook.imageutils;

import android.graphics.Bitmap;

public final class BitmapUtil {
    private BitmapUtil() {
    }

    /** Bytes the bitmap's pixels take; 0 for null. */
    public static int getSizeInBytes(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }
}
