// Stand-in for an obfuscated library codec: remembers the mode it was made with.
package unnamed;

public final class e66 implements gx3 {
    public final int mode;

    public e66(int mode) {
        this.mode = mode;
    }
}
