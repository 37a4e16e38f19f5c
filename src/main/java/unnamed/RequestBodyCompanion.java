package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Builds byte and text request bodies. The *Default methods fill in the arguments whose bit is set
 * in mask (Kotlin default-argument style).
 */
public final class RequestBodyCompanion {

    /** Bits: 1 media type (null), 2 offset (0), 4 byte count (rest of the array). */
    public static RequestBody fromBytesDefault(RequestBodyCompanion companion, byte[] bytes, ContentMediaType mediaType, int offset, int mask) {
        if ((mask & 1) != 0) {
            mediaType = null;
        }
        if ((mask & 2) != 0) {
            offset = 0;
        }
        int byteCount = bytes.length - offset;
        return fromBytes(mediaType, bytes, offset, byteCount);
    }

    /** Bits: 4 offset (0), 8 byte count (rest of the array). */
    public static RequestBody fromTypedBytesDefault(RequestBodyCompanion companion, ContentMediaType mediaType, byte[] bytes, int offset, int mask) {
        if ((mask & 4) != 0) {
            offset = 0;
        }
        return fromBytes(mediaType, bytes, offset, bytes.length - offset);
    }

    /** Bounds are checked here; the bytes are not copied. */
    public static RequestBody fromBytes(ContentMediaType mediaType, byte[] bytes, int offset, int byteCount) {
        long length = bytes.length;
        if ((offset | byteCount) < 0 || offset > length || length - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + length + " offset=" + offset + " byteCount=" + byteCount);
        }
        return new TypedRequestBody(mediaType, 0, bytes, offset, byteCount);
    }

    /**
     * Encodes text in the media type's charset. Without one, UTF-8 is used and "; charset=utf-8" is
     * added to a given media type.
     */
    public static RequestBody fromString(String text, ContentMediaType mediaType) {
        Charset charset = StandardCharsets.UTF_8;
        if (mediaType != null) {
            Charset declared = mediaType.charset();
            if (declared == null) {
                mediaType = new ContentMediaType(mediaType + "; charset=utf-8");
            } else {
                charset = declared;
            }
        }
        byte[] bytes = text.getBytes(charset);
        return fromBytes(mediaType, bytes, 0, bytes.length);
    }
}
