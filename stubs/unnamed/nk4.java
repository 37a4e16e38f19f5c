// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 2): keeps its fields as raw bytes.
package unnamed;

public final class nk4 extends RawBytesMessage {
    public static final nk4 Z = new nk4(r40.x);
    public static final x13 j0 = new x13(2);

    public nk4(r40 body) {
        super(body);
    }
}
