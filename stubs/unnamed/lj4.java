// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 4, repeated): keeps its fields as raw bytes.
package unnamed;

public final class lj4 extends RawBytesMessage {
    public static final x13 Q0 = new x13(4);

    public lj4(r40 body) {
        super(body);
    }
}
