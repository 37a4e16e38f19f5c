// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 3): keeps its fields as raw bytes.
package unnamed;

public final class fk4 extends RawBytesMessage {
    public static final fk4 o0 = new fk4(ByteString.EMPTY);
    public static final MessageParser PARSER = new MessageParser(3);

    public fk4(ByteString body) {
        super(body);
    }
}
