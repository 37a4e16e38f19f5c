package unnamed;

/**
 * Reads a byte array bit by bit, most significant bit first.
 */
public final class BitReader {
    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader(byte[] data) {
        this.data = data;
        this.byteLimit = data.length;
    }

    public int bitsLeft() {
        return (byteLimit - byteOffset) * 8 - bitOffset;
    }

    public boolean readFlag() {
        return readBits(1) == 1;
    }

    /** Reads 0 to 32 bits as an unsigned value (32 bits fill the int). */
    public int readBits(int numBits) {
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("numBits: " + numBits);
        }
        if (numBits > bitsLeft()) {
            throw new IllegalStateException("reading " + numBits + " bits with " + bitsLeft() + " left");
        }
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            int bit = (data[byteOffset] >> (7 - bitOffset)) & 1;
            value = (value << 1) | bit;
            if (++bitOffset == 8) {
                bitOffset = 0;
                byteOffset++;
            }
        }
        return value;
    }

    public void skipBits(int numBits) {
        if (numBits < 0 || numBits > bitsLeft()) {
            throw new IllegalStateException("skipping " + numBits + " bits with " + bitsLeft() + " left");
        }
        int position = byteOffset * 8 + bitOffset + numBits;
        byteOffset = position / 8;
        bitOffset = position % 8;
    }

    /** Moves to the start of the next byte unless already on a byte boundary. */
    public void byteAlign() {
        if (bitOffset != 0) {
            bitOffset = 0;
            byteOffset++;
        }
    }

    /** Skips the padding bits up to the next byte boundary. */
    public void skipPadding() {
        byteAlign();
    }
}
