/*
 * Pairs an emoji typeface with a buffer holding its metadata table; both are fixed at
 * construction.
 */
package unnamed;

import android.graphics.Typeface;

import java.nio.ByteBuffer;

/** The emoji typeface with its metadata table. */
public final class MetadataRepository {
    public final Typeface typeface;
    public final ByteBuffer metadata;

    public MetadataRepository(Typeface typeface, ByteBuffer metadata) {
        this.typeface = typeface;
        this.metadata = metadata;
    }
}
