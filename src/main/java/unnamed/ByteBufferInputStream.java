package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferInputStream extends InputStream {

    public final ByteBuffer buffer;

    /**
     * -1 means no mark has been set, and reset fails until mark is called.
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
    public final synchronized void mark(int i) {
        // The readlimit is ignored, so a mark stays valid however many bytes are read.
        this.markPosition = this.buffer.position();
    }

    @Override 
    public final boolean markSupported() {
        return true;
    }

    @Override 
    public final int read(byte[] bArr, int i, int i2) {

        ByteBuffer byteBuffer = this.buffer;

        if (!byteBuffer.hasRemaining()) {
            return -1;
        }

        // Reads no more than what remains. A zero-length request with data left returns 0.
        int iMin = Math.min(i2, byteBuffer.remaining());
        byteBuffer.get(bArr, i, iMin);
        return iMin;
    }

    @Override 
    public final synchronized void reset() throws IOException {
        int i = this.markPosition;
        if (i == -1) {
            throw new IOException("Cannot reset to unset mark position");
        }
        ((Buffer) this.buffer).position(i);
    }

    @Override 
    public final long skip(long j) {

        ByteBuffer byteBuffer = this.buffer;

        if (!byteBuffer.hasRemaining()) {
            // An exhausted buffer returns -1 here, not 0.
            return -1;
        }

        long jMin = Math.min(j, byteBuffer.remaining());

        int iPosition = byteBuffer.position() + ((int) jMin);

        ((Buffer) byteBuffer).position(iPosition);
        
        return jMin;
    }

    @Override 
    public final int read() {

        ByteBuffer byteBuffer = this.buffer;

        if (byteBuffer.hasRemaining()) {
            // The mask keeps the result in 0..255, so a 0xFF byte is not mistaken for end of
            // stream (-1).
            return byteBuffer.get() & 255;
        }

        return -1;
    }
}
