/*
 * Receives the outcome of a bitmap load: onBitmapLoaded gets the bitmap and onError gets the
 * exception.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bitmap);

    void onError(Exception exc);
}
