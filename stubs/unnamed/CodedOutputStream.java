// Stand-in for the protobuf library's CodedOutputStream: writes length-delimited messages and raw bytes.
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public final class CodedOutputStream {
    private final OutputStream out;

    private CodedOutputStream(OutputStream out) {
        this.out = out;
    }

    // bufferSize is ignored: bytes go straight to out.
    public static CodedOutputStream newInstance(OutputStream out, int bufferSize) {
        return new CodedOutputStream(out);
    }

    // Bytes that writeMessage(field, message) writes.
    public static int computeMessageSize(int field, AbstractMessageLite message) {
        int size = message.getSerializedSize();
        return varintSize(field << 3) + varintSize(size) + size;
    }

    public void writeMessage(int field, AbstractMessageLite message) {
        writeVarint(field << 3 | 2);
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    public void writeRawBytes(ByteString bytes) {
        write(bytes.toByteArray());
    }

    public void flush() throws IOException {
        out.flush();
    }

    private void writeVarint(int value) {
        while ((value & ~0x7F) != 0) {
            write(new byte[] {(byte) (value & 0x7F | 0x80)});
            value >>>= 7;
        }
        write(new byte[] {(byte) value});
    }

    private void write(byte[] bytes) {
        try {
            out.write(bytes);
        } catch (IOException e) {
            // The library's write methods throw IOException; here a failed write surfaces as
            // UncheckedIOException instead.
            throw new UncheckedIOException(e);
        }
    }

    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7F) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }
}
