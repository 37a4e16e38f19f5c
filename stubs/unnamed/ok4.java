// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 1): keeps its fields as raw bytes.
package unnamed;

public final class ok4 extends RawBytesMessage {
    public static final ok4 Z = new ok4(r40.x);
    public static final x13 j0 = new x13(1);

    public ok4(r40 body) {
        super(body);
    }
}
