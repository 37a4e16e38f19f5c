// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 3): keeps its fields as raw bytes.
package unnamed;

public final class fk4 extends p1 {
    public static final fk4 o0 = new fk4(r40.x);
    public static final x13 p0 = new x13(3);

    public final r40 body;

    public fk4(r40 body) {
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
    public p1 c() {
        return o0;
    }

    @Override
    public mb2 d() {
        return ek4.h();
    }

    @Override
    public mb2 e() {
        ek4 builder = ek4.h();
        builder.i(this);
        return builder;
    }

    @Override
    public void f(gf output) {
        output.z(body);
    }
}
