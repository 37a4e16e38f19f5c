// Stand-in for an obfuscated protobuf builder of SessionMessage: merged messages are kept serialized in x, which a SessionMessage built from it carries as its unknown fields.
package unnamed;

public final class gk4 extends mb2 {
    public r40 x = r40.x;

    public static gk4 h() {
        return new gk4();
    }

    public void i(SessionMessage message) {
        q40 bytes = new q40();
        message.f(gf.m(bytes, 0));
        x = x.concat(bytes.i());
    }
}
