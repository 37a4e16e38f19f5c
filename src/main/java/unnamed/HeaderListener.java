/*
 * Sets the decoder's target size so the decoded image fits inside a square of the overlay's sizePx
 * and keeps its aspect ratio.
 */
package unnamed;

import android.graphics.ImageDecoder;

// Decodes a pet clip at the pet's size, keeping its aspect ratio.
public final class HeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final MascotaOverlay overlay;

    public HeaderListener(MascotaOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        int size = overlay.sizePx;
        int width = info.getSize().getWidth();
        int height = info.getSize().getHeight();
        // With a zero size on either side, the decoder keeps the image's own size.
        if (size <= 0 || width <= 0 || height <= 0) {
            return;
        }
        // Example: size 210 and a 400x200 image give scale min(0.525, 1.05) = 0.525, so 210x105.
        // Math.max keeps each side at least 1 px.
        float scale = Math.min((float) size / width, (float) size / height);
        decoder.setTargetSize(Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)));
    }
}
