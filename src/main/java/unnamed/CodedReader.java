package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

// Reads protobuf wire format from a byte array: tags, varints, length-delimited fields, and the
// raw bytes of a field for keeping it as unknown.
public class CodedReader {
    protected final byte[] buffer;
    protected int pos;
    protected final int limit;
    private int tagStart;

    public CodedReader(byte[] buffer) {
        this(buffer, 0, buffer.length);
    }

    public CodedReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.pos = offset;
        this.limit = offset + length;
        this.tagStart = offset;
    }

    // The next tag (field number << 3 | wire type), or 0 at the end of the input.
    public int readTag() throws ParseException {
        tagStart = pos;
        if (pos >= limit) {
            return 0;
        }
        int tag = (int) readVarint();
        if (tag >>> 3 == 0) {
            throw new ParseException("invalid tag " + tag);
        }
        return tag;
    }

    public long readVarint() throws ParseException {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= limit) {
                throw new ParseException("truncated varint");
            }
            byte b = buffer[pos++];
            value |= (long) (b & 0x7F) << shift;
            if (b >= 0) {
                return value;
            }
        }
        throw new ParseException("malformed varint");
    }

    public byte[] readBytes() throws ParseException {
        int length = (int) readVarint();
        if (length < 0 || length > limit - pos) {
            throw new ParseException("truncated field");
        }
        byte[] bytes = Arrays.copyOfRange(buffer, pos, pos + length);
        pos += length;
        return bytes;
    }

    public String readString() throws ParseException {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    // Skips the field whose tag was just read and returns its raw bytes, tag included.
    public ByteString skipField(int tag) throws ParseException {
        switch (tag & 7) {
            case 0:
                readVarint();
                break;
            case 1:
                advance(8);
                break;
            case 2:
                readBytes();
                break;
            case 5:
                advance(4);
                break;
            default:
                throw new ParseException("unsupported wire type " + (tag & 7));
        }
        return lastField();
    }

    // The raw bytes from the last tag read up to the current position.
    public ByteString lastField() {
        return new ByteString(Arrays.copyOfRange(buffer, tagStart, pos));
    }

    private void advance(int count) throws ParseException {
        if (count > limit - pos) {
            throw new ParseException("truncated field");
        }
        pos += count;
    }
}
