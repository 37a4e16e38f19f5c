package unnamed;

import android.graphics.Bitmap;

/** Frees a bitmap once nothing references it. */
public interface BitmapReleaser {
    void release(Bitmap bitmap);
}
