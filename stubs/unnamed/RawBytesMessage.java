// Stand-in base for the obfuscated protobuf messages nested in SessionMessage: keeps the fields as raw bytes.
package unnamed;

public abstract class RawBytesMessage extends p1 {
    public final r40 body;

    protected RawBytesMessage(r40 body) {
        this.body = body;
    }

    @Override
    public int a() {
        return body.size();
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void f(gf output) {
        output.z(body);
    }

    // Nothing asks a nested message for its default instance or a builder.
    @Override
    public p1 c() {
        throw new UnsupportedOperationException();
    }

    @Override
    public mb2 d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public mb2 e() {
        throw new UnsupportedOperationException();
    }
}
