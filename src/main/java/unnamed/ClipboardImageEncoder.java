/*
 * Resumption state for ClipboardImageReader.readImage: the public fields keep its working values
 * and progress label between suspensions, and invokeSuspend re-enters readImage with this object
 * as its continuation.
 */
package unnamed;

import android.graphics.Bitmap;

import expo.modules.clipboard.GetImageOptions;
import expo.modules.clipboard.ImageFormat;

import java.io.ByteArrayOutputStream;

public final class ClipboardImageEncoder extends ContinuationBase {

    public ImageFormat format;
    public ByteArrayOutputStream outputStream;
    public Object result;
    public int label;
    public GetImageOptions options;
    public Bitmap bitmap;

    public ClipboardImageEncoder(BaseContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering readImage, which receives null arguments
        // and this object.
        this.label |= Integer.MIN_VALUE;
        return ClipboardImageReader.readImage(null, null, null, this);
    }
}
