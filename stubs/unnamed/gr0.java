// Stand-in for an obfuscated library interface (bitmap target callback): the member VolumeController implements.
package unnamed;

import android.graphics.Bitmap;

public interface gr0 {
    void onBitmap(hz target, Bitmap bitmap);
}
