// Stand-in for the protobuf library's ByteString: an immutable run of bytes.
package unnamed;

import java.util.Arrays;

public final class r40 {
    public static final r40 x = new r40(new byte[0]);

    private final byte[] bytes;

    public r40(byte[] bytes) {
        this.bytes = bytes;
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    public r40 concat(r40 other) {
        if (other.size() == 0) {
            return this;
        }
        if (size() == 0) {
            return other;
        }
        byte[] joined = Arrays.copyOf(bytes, bytes.length + other.bytes.length);
        System.arraycopy(other.bytes, 0, joined, bytes.length, other.bytes.length);
        return new r40(joined);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r40 && Arrays.equals(bytes, ((r40) other).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
