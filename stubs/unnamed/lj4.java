// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 4, repeated): keeps its fields as raw bytes.
package unnamed;

public final class lj4 extends RawBytesMessage {
    public static final lj4 Z = new lj4(r40.x);
    public static final x13 Q0 = new x13(4);

    public lj4(r40 body) {
        super(body);
    }

    @Override
    public p1 c() {
        return Z;
    }

    @Override
    public mb2 d() {
        return new pj4(4);
    }

    @Override
    public mb2 e() {
        pj4 builder = new pj4(4);
        builder.j(this);
        return builder;
    }
}
