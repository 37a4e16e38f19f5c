package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.clipboard.ImageFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/** Turns a clipboard image into a base64 data URI in the requested format. */
public final class ClipboardImageReader {

    /**
     * Decodes the image at imageUri and encodes it as "data:<mime>;base64,...". JPEG uses
     * jpegQuality (0..1) as its quality. A resumed ClipboardImageEncoder (label with the
     * Integer.MIN_VALUE bit) continues from the bitmap and options saved in it.
     */
    public static Object readImage(Context context, Uri imageUri, GetImageOptions options, BaseContinuation completion) {
        Bitmap bitmap = null;
        if (completion instanceof ClipboardImageEncoder && (((ClipboardImageEncoder) completion).label & Integer.MIN_VALUE) != 0) {
            ClipboardImageEncoder state = (ClipboardImageEncoder) completion;
            state.label &= Integer.MAX_VALUE;
            bitmap = state.bitmap;
            options = state.options;
        }
        if (bitmap == null) {
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                throw new IllegalArgumentException("Could not read image: " + imageUri, e);
            }
            if (bitmap == null) {
                throw new IllegalArgumentException("Could not decode image: " + imageUri);
            }
        }
        ImageFormat format = options.imageFormat;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format.compressFormat, (int) (options.jpegQuality * 100), out);
        return "data:" + format.mimeType + ";base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
