// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 1): keeps its fields as raw bytes.
package unnamed;

public final class ok4 extends RawBytesMessage {
    public static final ok4 Z = new ok4(r40.x);
    public static final x13 j0 = new x13(1);

    public ok4(r40 body) {
        super(body);
    }

    @Override
    public p1 c() {
        return Z;
    }

    @Override
    public mb2 d() {
        return new pj4(3);
    }

    @Override
    public mb2 e() {
        pj4 builder = new pj4(3);
        builder.l(this);
        return builder;
    }
}
