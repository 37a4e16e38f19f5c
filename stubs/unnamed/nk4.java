// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 2): keeps its fields as raw bytes.
package unnamed;

public final class nk4 extends RawBytesMessage {
    public static final nk4 Z = new nk4(r40.x);
    public static final x13 j0 = new x13(2);

    public nk4(r40 body) {
        super(body);
    }

    @Override
    public p1 c() {
        return Z;
    }

    @Override
    public mb2 d() {
        return new pj4(1);
    }

    @Override
    public mb2 e() {
        pj4 builder = new pj4(1);
        builder.k(this);
        return builder;
    }
}
