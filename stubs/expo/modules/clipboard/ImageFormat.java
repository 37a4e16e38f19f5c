// Stand-in for expo-clipboard's ImageFormat: the encoder and MIME type of each format.
package expo.modules.clipboard;

import android.graphics.Bitmap;

public enum ImageFormat {
    JPG("image/jpeg", Bitmap.CompressFormat.JPEG),
    PNG("image/png", Bitmap.CompressFormat.PNG);

    public final String mimeType;
    public final Bitmap.CompressFormat compressFormat;

    ImageFormat(String mimeType, Bitmap.CompressFormat compressFormat) {
        this.mimeType = mimeType;
        this.compressFormat = compressFormat;
    }
}
