/*
 * Base for an HTTP request body: subclasses supply its length, media type and writeTo, and may
 * override the duplex and one-shot flags. The static create overloads null-check their arguments
 * with getClass(), which throws NullPointerException on null. They then hand the content to
 * RequestBodyCompanion helpers or to TypedRequestBody. The same content can be passed with the
 * media type either before or after it.
 */
package unnamed;

import java.io.File;

public abstract class RequestBody {

    public static final RequestBodyCompanion Companion = new RequestBodyCompanion();

    public abstract long contentLength();

    public abstract ContentMediaType contentType();

    /**
     * Both flags default to false and report otherwise only in subclasses that override them.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }

    /**
     * Abstract: each subclass decides how its content reaches sink.
     */
    public abstract void writeTo(OutputSink sink);

    public static final RequestBody create(byte[] bytes) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        bytes.getClass();
        // Passes no media type and offset 0; the last int goes to the companion helper as given.
        return RequestBodyCompanion.fromBytesDefault(companion, bytes, null, 0, 7);
    }

    public static final RequestBody create(ContentMediaType mediaType, byte[] bytes) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        bytes.getClass();
        return RequestBodyCompanion.fromTypedBytesDefault(companion, mediaType, bytes, 0, 12);
    }

    public static final RequestBody create(File file, ContentMediaType contentType) {
        RequestBodyCompanion companion = RequestBody.Companion;
        companion.getClass();
        file.getClass();

        // Files and byte sequences both become TypedRequestBody, told apart by the int passed with
        // them: 1 for a File, 2 for a ByteSequence.
        return new TypedRequestBody(contentType, 1, file);
    }

    public static final RequestBody create(ContentMediaType mediaType, byte[] bytes, int offset) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        bytes.getClass();
        // Same as the two-argument typed form, but with a caller-chosen offset.
        return RequestBodyCompanion.fromTypedBytesDefault(companion, mediaType, bytes, offset, 8);
    }

    public static final RequestBody create(ByteSequence byteSequence, ContentMediaType mediaType) {
        Companion.getClass();
        byteSequence.getClass();
        return new TypedRequestBody(mediaType, 2, byteSequence);
    }

    public static final RequestBody create(ContentMediaType mediaType, String str) {
        RequestBodyCompanion companion = RequestBody.Companion;
        companion.getClass();
        str.getClass();
        // Strings go to RequestBodyCompanion.fromString in both argument orders.
        return RequestBodyCompanion.fromString(str, mediaType);
    }

    public static final RequestBody create(String str, ContentMediaType mediaType) {
        Companion.getClass();
        return RequestBodyCompanion.fromString(str, mediaType);
    }

    public static final RequestBody create(byte[] bytes, ContentMediaType mediaType) {
        RequestBodyCompanion companion = RequestBody.Companion;
        companion.getClass();
        bytes.getClass();

        return RequestBodyCompanion.fromBytesDefault(companion, bytes, mediaType, 0, 6);
    }

    public static final RequestBody create(ContentMediaType mediaType, File file) {
        Companion.getClass();
        file.getClass();
        return new TypedRequestBody(mediaType, 1, file);
    }

    public static final RequestBody create(byte[] bytes, ContentMediaType mediaType, int offset) {
        RequestBodyCompanion companion = Companion;
        companion.getClass();
        bytes.getClass();
        return RequestBodyCompanion.fromBytesDefault(companion, bytes, mediaType, offset, 4);
    }

    public static final RequestBody create(byte[] bytes, ContentMediaType mediaType, int offset, int byteCount) {

        RequestBodyCompanion companion = RequestBody.Companion;
        companion.getClass();

        // When both offset and byteCount are given, the explicit fromBytes is used instead of a
        // defaulting helper.
        return RequestBodyCompanion.fromBytes(mediaType, bytes, offset, byteCount);
    }

    public static final RequestBody create(ContentMediaType mediaType, ByteSequence byteSequence) {
        Companion.getClass();
        byteSequence.getClass();
        return new TypedRequestBody(mediaType, 2, byteSequence);
    }

    public static final RequestBody create(ContentMediaType mediaType, byte[] bytes, int offset, int byteCount) {
        RequestBodyCompanion companion = RequestBody.Companion;
        companion.getClass();
        bytes.getClass();
        return RequestBodyCompanion.fromBytes(mediaType, bytes, offset, byteCount);
    }
}
