package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** Finds the "meta" table of an OpenType font. */
public final class MetadataParser {
    private static final int META_TAG = 0x6D657461; // "meta"

    /** The "meta" table's bytes; a font without one throws IOException. */
    public static ByteBuffer parse(ByteBuffer font) throws IOException {
        ByteBuffer b = font.duplicate().order(ByteOrder.BIG_ENDIAN);
        int start = b.position();
        int numTables = b.getShort(start + 4) & 0xFFFF;
        for (int i = 0; i < numTables; i++) {
            int record = start + 12 + i * 16;
            if (b.getInt(record) == META_TAG) {
                int offset = b.getInt(record + 8);
                int length = b.getInt(record + 12);
                b.position(start + offset);
                ByteBuffer table = b.slice();
                table.limit(length);
                return table;
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
