// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 3): keeps its fields as raw bytes.
package unnamed;

public final class fk4 extends RawBytesMessage {
    public static final fk4 o0 = new fk4(r40.x);
    public static final x13 p0 = new x13(3);

    public fk4(r40 body) {
        super(body);
    }
}
