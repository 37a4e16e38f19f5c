/*
 * Streams one kind of content as a request body. contentLength and writeTo both switch on kind,
 * and each treats content as the matching type. Any kind other than 1 or 2 falls to the byte-array
 * branch.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

import kotlin.io.ByteStreamsKt;

/**
 * A request body over one source. kind 0: a byte range, 1: a File (read when written),
 * 2: a ByteSequence.
 */
public final class TypedRequestBody extends RequestBody {
    public final ContentMediaType mediaType;
    public final int kind;
    public final Object content;
    public final int offset;
    public final int byteCount;

    public TypedRequestBody(ContentMediaType mediaType, int kind, Object content) {
        // These defaults suit kinds 1 and 2, which ignore offset and byteCount. A kind 0 body uses
        // the five-argument form to give its range.
        this(mediaType, kind, content, 0, -1);
    }

    public TypedRequestBody(ContentMediaType mediaType, int kind, Object content, int offset, int byteCount) {
        this.mediaType = mediaType;
        this.kind = kind;
        this.content = content;
        this.offset = offset;
        this.byteCount = byteCount;
    }

    @Override
    public long contentLength() {
        switch (kind) {
            case 1:
                // The file's size is read each time this is called. File.length returns 0 for a
                // file that does not exist.
                return ((File) content).length();
            case 2:
                return ((ByteSequence) content).size();
            default:
                return byteCount;
        }
    }

    @Override
    public ContentMediaType contentType() {
        return mediaType;
    }

    @Override
    public void writeTo(OutputSink sink) {
        switch (kind) {
            case 1:
                // try-with-resources closes the stream even when copying fails. The IOException is
                // rethrown unchecked because writeTo declares no checked exceptions.
                try (InputStream in = new FileInputStream((File) content)) {
                    ByteStreamsKt.copyTo(in, sink.out, 8192);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
                break;
            case 2:
                byte[] bytes = ((ByteSequence) content).toByteArray();
                sink.write(bytes, 0, bytes.length);
                break;
            default:
                // Writes byteCount bytes of the array starting at offset. For example, offset 4
                // and byteCount 10 write indexes 4 to 13.
                sink.write((byte[]) content, offset, byteCount);
                break;
        }
    }
}
