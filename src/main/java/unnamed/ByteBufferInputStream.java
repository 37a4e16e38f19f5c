/*
 * Reads bytes from a ByteBuffer as an InputStream, with each read or skip advancing the buffer's
 * own position. Because buffer is public, other code that moves that position changes what is read
 * next.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;

    /**
     * Stays -1 until mark is first called, and reset throws IOException while it is -1. The
     * readlimit argument is ignored.
     */
    public int markPosition = -1;
    
    public ByteBufferInputStream(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override 
    public final int available() {
        return this.buffer.remaining();
    }

    @Override 
    public final synchronized void mark(int readlimit) {
        this.markPosition = this.buffer.position();
    }

    @Override 
    public final boolean markSupported() {
        return true;
    }

    @Override 
    public final int read(byte[] b, int off, int len) {

        ByteBuffer byteBuffer = this.buffer;

        if (!byteBuffer.hasRemaining()) {
            return -1;
        }

        int count = Math.min(len, byteBuffer.remaining());
        byteBuffer.get(b, off, count);
        return count;
    }

    @Override 
    public final synchronized void reset() throws IOException {
        int mark = this.markPosition;
        if (mark == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(mark);
    }

    @Override 
    public final long skip(long n) {

        ByteBuffer byteBuffer = this.buffer;

        if (!byteBuffer.hasRemaining()) {
            return -1;
        }

        long skipped = Math.min(n, byteBuffer.remaining());

        ((Buffer) byteBuffer).position(byteBuffer.position() + ((int) skipped));
        
        return skipped;
    }

    @Override 
    public final int read() {

        ByteBuffer byteBuffer = this.buffer;

        if (byteBuffer.hasRemaining()) {
            // Masking turns the signed byte into 0 to 255, so byte -1 reads as 255 and cannot be
            // mistaken for end of stream.
            return byteBuffer.get() & 255;
        }

        return -1;
    }
}
