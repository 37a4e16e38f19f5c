/*
 * Parses and writes the framing of a bit-packed audio stream. parseAc4SyncFrame reads sync, size
 * and rate fields from a BitReader into an Ac4SyncInfo. The two presentation parsers walk
 * descriptor fields and fill a shared PresentationInfo, and writeSyncHeader emits a matching
 * seven-byte header. Every field is read or skipped in stream order, even when its value is
 * dropped, because each later read depends on the reader's position.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public abstract class Ac4Util {
    /**
     * Per-frame sample counts indexed by the 4-bit frame rate index. There are only 14 entries, so
     * indexes 14 and 15 must stay out, which the checks in parseAc4SyncFrame ensure.
     */
    public static final int[] FRAME_SIZE_TABLE = {2002, 2000, 1920, 1601, 1600, 1001, 1000, 960, 800, 800, 480, 400, 400, 2048};

    /**
     * A null handler yields null rather than a proxy; otherwise the proxy implements only cls and
     * comes from Ac4Util's class loader.
     */
    public static Object newProxy(Class<?> cls, InvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            return null;
        }
        return cls.cast(Proxy.newProxyInstance(Ac4Util.class.getClassLoader(), new Class[]{cls}, invocationHandler));
    }

    /**
     * Writes four fixed bytes, then the low 24 bits of size in big-endian order: a size of 70000
     * gives 1, 17 and 112 in bytes 4 to 6.
     */
    public static void writeSyncHeader(int size, ByteWriter byteWriter) {
        byteWriter.reserve(7);
        byteWriter.data[0] = -84;
        byteWriter.data[1] = 64;
        byteWriter.data[2] = -1;
        byteWriter.data[3] = -1;
        byteWriter.data[4] = (byte) ((size >> 16) & 255);
        byteWriter.data[5] = (byte) ((size >> 8) & 255);
        byteWriter.data[6] = (byte) (size & 255);
    }

    public static Ac4SyncInfo parseAc4SyncFrame(BitReader bitReader) {
        int syncWord = bitReader.readBits(16);
        int frameSize = bitReader.readBits(16);
        int headerSize;
        // A size of 65535 escapes to a 24-bit size and a 7-byte header. A plain size of 1000 gives
        // a total of 1004, or 1006 with the sync word checked below.
        if (frameSize == 65535) {
            frameSize = bitReader.readBits(24);
            headerSize = 7;
        } else {
            headerSize = 4;
        }
        int totalSize = frameSize + headerSize;
        if (syncWord == 44097) {
            totalSize += 2;
        }
        // When these two bits read 3, extra 2-bit groups follow while each flag is set; they are
        // read only to advance the reader.
        if (bitReader.readBits(2) == 3) {
            do {
                bitReader.readBits(2);
            } while (bitReader.readFlag());
        }
        int sequenceCounter = bitReader.readBits(10);
        if (bitReader.readFlag() && bitReader.readBits(3) > 0) {
            bitReader.skipBits(2);
        }
        int sampleRate = bitReader.readFlag() ? 48000 : 44100;
        int frameRateIndex = bitReader.readBits(4);
        int sampleCount;
        // At 44100 Hz only index 13 has a count (2048); every rate and index pair not matched here
        // yields 0.
        if (sampleRate == 44100 && frameRateIndex == 13) {
            sampleCount = FRAME_SIZE_TABLE[frameRateIndex];
        } else if (sampleRate == 48000 && frameRateIndex < 14) {
            sampleCount = FRAME_SIZE_TABLE[frameRateIndex];
            // Some frame rates alternate sample counts over a five-frame sequence
            switch (sequenceCounter % 5) {
                // For index 3 at counter 6, 6 % 5 = 1, so 1601 becomes 1602; at counter 5 it stays
                // 1601.
                case 1:
                case 3:
                    if (frameRateIndex == 3 || frameRateIndex == 8) {
                        sampleCount++;
                    }
                    break;
                case 2:
                    if (frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                case 4:
                    if (frameRateIndex == 3 || frameRateIndex == 8 || frameRateIndex == 11) {
                        sampleCount++;
                    }
                    break;
                default:
                    break;
            }
        } else {
            sampleCount = 0;
        }
        return new Ac4SyncInfo(sampleRate, totalSize, sampleCount);
    }

    public static void parsePresentation(BitReader bitReader, PresentationInfo presentationInfo) throws Ac4ParseException {
        int presentationId = bitReader.readBits(5);
        bitReader.skipBits(2);
        if (bitReader.readFlag()) {
            bitReader.skipBits(5);
        }
        if (presentationId >= 7 && presentationId <= 10) {
            bitReader.skipPadding();
        }
        if (bitReader.readFlag()) {
            int type = bitReader.readBits(3);
            // The first qualifying presentation wins, because later calls find id no longer -1.
            // Five-bit ids above 15 and types above 1 are passed over.
            if (presentationInfo.id == -1 && presentationId >= 0 && presentationId <= 15 && (type == 0 || type == 1)) {
                presentationInfo.id = presentationId;
            }
            if (bitReader.readFlag()) {
                skipLanguageTag(bitReader);
            }
        }
    }

    public static void parsePresentationList(BitReader bitReader, PresentationInfo presentationInfo) throws Ac4ParseException {
        bitReader.skipBits(2);
        boolean hasExtendedInfo = bitReader.readFlag();
        int count = bitReader.readBits(8);
        for (int i = 0; i < count; i++) {
            bitReader.skipBits(2);
            if (bitReader.readFlag()) {
                bitReader.skipBits(5);
            }
            if (hasExtendedInfo) {
                bitReader.skipBits(24);
            } else {
                if (bitReader.readFlag()) {
                    if (!bitReader.readFlag()) {
                        bitReader.skipBits(4);
                    }
                    // Each entry that carries a count overwrites the previous one, so the final
                    // such entry wins; 6 bits plus one spans 1 to 64.
                    presentationInfo.channelCount = bitReader.readBits(6) + 1;
                }
                bitReader.skipBits(4);
            }
        }
        if (bitReader.readFlag()) {
            bitReader.skipBits(3);
            if (bitReader.readFlag()) {
                skipLanguageTag(bitReader);
            }
        }
    }

    public static void skipLanguageTag(BitReader bitReader) throws Ac4ParseException {
        int length = bitReader.readBits(6);
        // The length counts bytes, so 5 skips 40 bits. Lengths of 0, 1 or 43 to 63 throw instead
        // of skipping.
        if (length >= 2 && length <= 42) {
            bitReader.skipBits(length * 8);
            return;
        }
        throw Ac4ParseException.create(String.format("Invalid language tag bytes number: %d. Must be between 2 and 42.", Integer.valueOf(length)));
    }
}
