package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import kotlin.io.ByteStreamsKt;

// Stream copy (Kotlin's InputStream.copyTo).
public final class StreamUtil {
    private StreamUtil() {
    }

    // Copies everything left in the input to the output, bufferSize bytes at a time; returns the count.
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        return ByteStreamsKt.copyTo(in, out, bufferSize);
    }
}
