package unnamed;

// A dotted package (or class) name such as "a.b.C"; the root package is "".
public final class PackageName {
    public static final PackageName ROOT = new PackageName("");

    public final UnsafeName value;

    public PackageName(String name) {
        this.value = new UnsafeName(name);
    }

    // "a.b.C" has parent "a.b"; a single segment has the root as parent.
    public PackageName parent() {
        int dot = value.text.lastIndexOf('.');
        return dot < 0 ? ROOT : new PackageName(value.text.substring(0, dot));
    }

    @Override
    public String toString() {
        return value.text;
    }
}
