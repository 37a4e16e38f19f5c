// Stand-in for an obfuscated image base class: size, byte count and closing.
package unnamed;

public abstract class i41 {
    public abstract int getHeight();

    public abstract int getWidth();

    public abstract void close();

    public abstract int byteCount();

    public abstract boolean isClosed();
}
