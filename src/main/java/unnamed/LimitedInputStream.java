/*
 * Caps the bytes that can be read or skipped from the wrapped stream at 1048577, one more than
 * 1048576; once the budget is spent, reads return -1 as at end of stream. mark() and reset() save
 * and restore the budget together with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends FilterInputStream {
    /**
     * -1 means mark() has not been called; reset() rejects that state.
     */
    public long markedPosition = -1;
    // Bytes still allowed to be read from the wrapped stream.
    public long remaining;

    public LimitedInputStream(InputStream inputStream) {
        super(inputStream);
        this.remaining = 1048577L;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        // Example: mark at remaining 100, read 40 bytes, then reset, and remaining is back to 100.
        this.markedPosition = this.remaining;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long limit = this.remaining;
        if (limit == 0) {
            return -1;
        }
        // The request is shrunk to the budget, e.g. remaining 10 and length 4096 reads at most 10
        // bytes; the int cast can't overflow since the minimum is at most length.
        int read = this.in.read(buffer, offset, (int) Math.min(length, limit));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        }
        if (this.markedPosition == -1) {
            throw new IOException("Mark not set");
        }
        this.in.reset();
        this.remaining = this.markedPosition;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long count) throws IOException {
        long min = Math.min(count, this.remaining);
        long skip = this.in.skip(min);
        // Only bytes actually skipped are charged against the budget.
        this.remaining -= skip;
        return skip;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }
}
