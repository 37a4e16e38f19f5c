package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

// Stream copy (Kotlin's InputStream.copyTo).
public final class StreamUtil {
    private StreamUtil() {
    }

    // Copies everything left in the input to the output, bufferSize bytes at a time; returns the count.
    public static long copyTo(InputStream in, OutputStream out, int bufferSize) throws IOException {
        byte[] buffer = new byte[bufferSize];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) >= 0) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
