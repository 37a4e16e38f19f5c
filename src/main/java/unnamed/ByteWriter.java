package unnamed;

/**
 * A growable byte buffer: data holds the bytes, limit how many of them are valid.
 */
public final class ByteWriter {
    public byte[] data = new byte[0];
    public int limit;

    /** Makes room for size bytes (keeping none of the old content) and sets the limit to size. */
    public void reserve(int size) {
        if (data.length < size) {
            data = new byte[size];
        }
        limit = size;
    }
}
