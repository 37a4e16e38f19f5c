package unnamed;

import android.graphics.Rect;

import java.util.Arrays;

public final class RunLengthPaletteDecoder {
    public final int[] indexTable = new int[4];

    public int cachedIndex = -1;

    public int cachedValue = -1;

    public boolean hasTransparency;

    public int[] colorTable;

    public boolean isRgb;

    public int width;

    public int height;

    public Rect clipRect;

    public RunLengthPaletteDecoder() {
    }

    /**
     * An out-of-range index falls back to palette[0]; an empty palette throws.
     */
    public static int lookupColor(int index, int[] palette) {
        return index >= 0 && index < palette.length ? palette[index] : palette[0];
    }

    public static int withAlpha(int rgb, int alpha4) {
        // Scales 4-bit alpha to 8 bits. Example: 15 becomes 255 and 8 becomes 136.
        int alpha8 = alpha4 * 17;
        return (alpha8 << 24) | (rgb & 16777215);
    }

    /** Decodes the rows of one field (every second line) into {@code dstBuffer}. */
    public final void decodeRows(BitReader input, boolean topField, Rect dstRect, int[] dstBuffer) {
        int width = dstRect.width();
        int height = dstRect.height();
        int field = topField ? 0 : 1;
        // The buffer is addressed row by row at dstRect's width.
        int rowIdx = field * width;

        while (true) {
            int xPos = 0;
            while (true) {
                int limit = 1;
                int code = 0;
                int colorIndex;
                int runLength;

                // reads nibbles until the code holds a complete run
                while (true) {
                    // limit grows 1, 4, 16, 64, 256, so a code takes at most four nibbles.
                    // Example: the single nibble 13 gives color 1 and run 3. Codes below 4 fill to
                    // the end of the row.
                    if (code >= limit || limit > 64) {
                        colorIndex = code & 3;
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    if (input.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    code = code << 4 | input.readBits(4);
                    limit <<= 2;
                }
                if (colorIndex < 0) {
                    return; // the data ran out before the field was complete
                }

                int remaining = width - xPos;
                int actual = Math.min(runLength, remaining);
                if (actual > 0) {
                    int fillEnd = rowIdx + actual;
                    Arrays.fill(dstBuffer, rowIdx, fillEnd, this.indexTable[colorIndex]);
                    xPos += actual;
                    rowIdx = fillEnd;
                }

                // Steps two rows so that only this field's lines are written, and each row starts
                // on a byte boundary.
                if (xPos >= width) {
                    field += 2;
                    if (field >= height) {
                        return;
                    }
                    rowIdx = field * width;
                    input.byteAlign();
                    break;
                }
            }
        }
    }
}
