package unnamed;

import java.io.Closeable;

/** An image that holds resources until closed. */
public abstract class CloseableImageBase implements Closeable {
    public abstract int getWidth();

    public abstract int getHeight();

    public abstract int getSizeInBytes();

    public abstract boolean isClosed();

    @Override
    public abstract void close();
}
