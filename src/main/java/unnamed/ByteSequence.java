/*
 * Holds bytes behind copies: the constructor and toByteArray each clone, so callers never share
 * the array.
 */
package unnamed;

/** An immutable sequence of bytes. */
public final class ByteSequence {
    private final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
