package unnamed;

import java.io.OutputStream;

/** An OutputStream that discards every byte written to it. */
public final class InputStreamBytes extends OutputStream {
    @Override
    public void write(int b) {
    }

    @Override
    public void write(byte[] b, int off, int len) {
        if ((off | len) < 0 || off > b.length - len) {
            throw new IndexOutOfBoundsException();
        }
    }
}
