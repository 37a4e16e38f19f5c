/*
 * Checks stream helpers that read from buffers, cap how much may be read, and join chunks,
 * together with request bodies built from text, byte ranges and files. Each body is written
 * through an OutputSink into a byte array so its exact bytes can be compared. Reset failures are
 * compared by exception message, not only by type.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.*;
import org.junit.Test;

public class LibStreamsTest {
    /**
     * Writes the whole body into memory, so the bytes show which charset and which range the
     * factory used.
     */
    private static byte[] body(RequestBody b) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.writeTo(new OutputSink(out));
        return out.toByteArray();
    }

    @Test
    public void byteBufferStreamReadsMarksAndResets() throws IOException {
        ByteBufferInputStream in = new ByteBufferInputStream(ByteBuffer.wrap(new byte[]{1, 2, (byte) 0xFF, 4}));
        // Before any mark, reset fails with this message instead of rewinding to the start.
        assertEquals("Cannot reset to unset mark position", resetError(in));
        assertEquals(1, in.read());
        // Marks after the first byte, so the later reset returns to value 2, not 1; the read limit
        // of 0 does not stop that reset.
        in.mark(0);
        byte[] buf = new byte[10];
        // Asking for 10 bytes with 3 left returns just the 3 remaining bytes.
        assertEquals(3, in.read(buf, 0, 10));
        assertArrayEquals(new byte[]{2, -1, 4}, Arrays.copyOf(buf, 3));
        assertEquals(-1, in.skip(5)); // documented: -1 once exhausted
        in.reset();
        assertEquals(2, in.read());
        assertEquals(255, in.read()); // 0xFF is data, not end of stream
    }

    @Test
    public void limitedStreamKeepsItsBudgetAcrossMarks() throws IOException {
        // The stream reads 1024 * 1024 + 1 bytes here, while the source holds 10 more, so reads
        // end at that limit and not at the end of the data.
        int budget = 1024 * 1024 + 1;
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[budget + 10]));
        in.mark(budget + 10);
        assertEquals(10, in.skip(10));
        // Skipped bytes count against the limit: 10 skipped plus budget - 10 read use it all.
        assertEquals(budget - 10, ByteStreams.readAll(in).length);
        in.reset(); // past the mark: the budget comes back too
        // available returns the full budget even though the source holds 10 more bytes.
        assertEquals(budget, in.available());
        assertEquals(budget, ByteStreams.readAll(in).length);

        LimitedInputStream unmarked = new LimitedInputStream(new ByteArrayInputStream(new byte[3]));
        assertEquals("Mark not set", resetError(unmarked));
        // mark is accepted without complaint; only the later reset reports that the source cannot
        // mark.
        LimitedInputStream noMarks = new LimitedInputStream(new FileInputStream(FileDescriptor.in)); // no mark support
        noMarks.mark(1);
        assertEquals("Mark not supported", resetError(noMarks));
    }

    /**
     * Returns the IOException message from reset, or null when reset succeeds, so tests can
     * compare the exact wording.
     */
    private static String resetError(InputStream in) {
        try {
            in.reset();
            return null;
        } catch (IOException e) {
            return e.getMessage();
        }
    }

    @Test
    public void readAllJoinsShortReadsAcrossGrowingChunks() throws IOException {
        byte[] data = new byte[12000];
        new Random(1).nextBytes(data);
        // Hands out at most 7 bytes per read, so readAll has to keep reading and join many short
        // reads to get all 12000 bytes.
        InputStream trickle = new ByteArrayInputStream(data) {
            @Override public synchronized int read(byte[] b, int off, int len) { return super.read(b, off, Math.min(len, 7)); }
        };
        assertArrayEquals(data, ByteStreams.readAll(trickle));
        // An empty stream gives an empty array, not null.
        assertEquals(0, ByteStreams.readAll(new ByteArrayInputStream(new byte[0])).length);
    }

    @Test
    public void concatChunksKeepsOnlyTheCountedBytes() {
        byte[] first = {1, 2};
        ArrayDeque<byte[]> chunks = new ArrayDeque<>(Arrays.asList(first, new byte[]{3, 4, 5}));
        // The count of 4 cuts the second chunk after its first byte, so the 5 is dropped.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, ByteStreams.concatChunks(chunks, 4));
        try {
            // Asking for 3 bytes from a single 2-byte chunk fails with NoSuchElementException.
            ByteStreams.concatChunks(new ArrayDeque<>(Arrays.asList(first)), 3);
            fail("too few bytes");
        } catch (NoSuchElementException expected) {
        }
    }

    @Test
    public void requestBodiesCarryTheirBytesAndType() throws IOException {
        ContentMediaType plain = new ContentMediaType("text/plain");
        RequestBody text = RequestBody.create("h\u00e9", plain);
        // A text type with no charset gets "; charset=utf-8" added, and é is encoded as two UTF-8
        // bytes.
        assertEquals("text/plain; charset=utf-8", text.contentType().toString());
        assertArrayEquals("h\u00e9".getBytes(StandardCharsets.UTF_8), body(text));
        // With the charset given in the type and the arguments in type-first order, é becomes the
        // single byte 0xE9.
        RequestBody latin = RequestBody.create(new ContentMediaType("text/plain; charset=ISO-8859-1"), "h\u00e9");
        assertArrayEquals(new byte[]{'h', (byte) 0xE9}, body(latin));

        byte[] bytes = {10, 20, 30, 40};
        // Offset 1 with count 2 takes the bytes 20 and 30.
        assertArrayEquals(new byte[]{20, 30}, body(RequestBody.create(bytes, plain, 1, 2)));
        try {
            // 2 + 3 = 5 is past size 4, so the range check throws with size, offset and count in
            // its message.
            RequestBody.create(bytes, plain, 2, 3);
            fail("range past the end");
        } catch (ArrayIndexOutOfBoundsException e) {
            assertEquals("size=4 offset=2 byteCount=3", e.getMessage());
        }

        File file = File.createTempFile("body", ".bin");
        Files.write(file.toPath(), bytes);
        RequestBody fromFile = RequestBody.create(file, plain);
        // The file body's length is its size on disk, the 4 bytes just written.
        assertEquals(4, fromFile.contentLength());
        assertArrayEquals(bytes, body(fromFile));
    }
}
