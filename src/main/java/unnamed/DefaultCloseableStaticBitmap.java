/*
 * Holds a Bitmap through a ManagedReference and reports its size, dimensions and quality. Width
 * and height are swapped when the rotation or EXIF orientation turns the image sideways. close()
 * detaches the reference under the lock and releases it once; isClosed() tests for a null
 * reference, and finalize() warns about and closes an instance that was never closed.
 */
package unnamed;

import android.graphics.Bitmap;

import com.facebook.imageutils.BitmapUtil;

public final class DefaultCloseableStaticBitmap extends CloseableImageBase implements QualityAwareImage {
    public static final int DEFAULT_ROTATION = 0;
    public volatile Bitmap mBitmap;
    public ManagedReference mReference;
    public final ImageQuality mQualityInfo;
    public final int mRotationAngle;
    public final int mExifOrientation;

    /**
     * Takes its own clone of the caller's reference, so the caller must still close its own; a
     * null clone fails right away with NullPointerException.
     */
    public DefaultCloseableStaticBitmap(ManagedReference reference, ImageQuality qualityInfo, int rotationAngle, int exifOrientation) {
        ManagedReference clone = reference.cloneOrNull();
        clone.getClass();
        this.mReference = clone;
        this.mBitmap = (Bitmap) clone.get();
        this.mQualityInfo = qualityInfo;
        this.mRotationAngle = rotationAngle;
        this.mExifOrientation = exifOrientation;
    }

    @Override
    public final ImageQuality getQualityInfo() {
        return this.mQualityInfo;
    }

    @Override
    public final int getHeight() {
        // Example: a 400x300 bitmap with rotation 90, or with rotation 0 and EXIF orientation 5 or
        // 7, reports height 400; with rotation 0 or 180 and any other orientation it reports 300.
        // A closed instance reports 0.
        if (this.mRotationAngle % 180 == 0) {
            int exifOrientation = this.mExifOrientation;
            if (exifOrientation != 5 && exifOrientation != 7) {
                Bitmap bitmap = this.mBitmap;
                if (bitmap == null) {
                    return 0;
                }
                return bitmap.getHeight();
            }
        }
        Bitmap bitmap = this.mBitmap;
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getWidth();
    }

    @Override
    public final int getWidth() {
        if (this.mRotationAngle % 180 == 0) {
            int exifOrientation = this.mExifOrientation;
            if (exifOrientation != 5 && exifOrientation != 7) {
                Bitmap bitmap = this.mBitmap;
                if (bitmap == null) {
                    return 0;
                }
                return bitmap.getWidth();
            }
        }
        Bitmap bitmap = this.mBitmap;
        if (bitmap == null) {
            return 0;
        }
        return bitmap.getHeight();
    }

    @Override
    public final synchronized boolean isClosed() {
        return this.mReference == null;
    }

    @Override
    public final void close() {
        ManagedReference reference;
        // Swapping under the lock means only one caller receives the non-null reference, so
        // repeated close() calls release it once; the release itself runs outside the lock.
        synchronized (this) {
            reference = this.mReference;
            this.mReference = null;
            this.mBitmap = null;
        }
        if (reference != null) {
            reference.close();
        }
    }

    @Override
    public final void finalize() throws Throwable {
        if (isClosed()) {
            return;
        }
        LogUtil.warn("DefaultCloseableStaticBitmap", "finalize: %s %x still open.", DefaultCloseableStaticBitmap.class.getSimpleName(),
                System.identityHashCode(this));
        try {
            close();
        } finally {
            super.finalize();
        }
    }

    @Override
    public final int getSizeInBytes() {
        return BitmapUtil.getSizeInBytes(this.mBitmap);
    }

    /**
     * Wraps a raw bitmap in a new reference released by releaser; rotation and orientation are 0,
     * so the dimensions are never swapped.
     */
    public DefaultCloseableStaticBitmap(Bitmap bitmap, BitmapReleaser releaser, ImageQuality qualityInfo) {
        this.mBitmap = bitmap;
        releaser.getClass();
        this.mReference = ManagedReference.of(bitmap, releaser, ManagedReference.DEFAULT_LEAK_HANDLER);
        this.mQualityInfo = qualityInfo;
        this.mRotationAngle = 0;
        this.mExifOrientation = 0;
    }
}
