// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 2): keeps its fields as raw bytes.
package unnamed;

public final class nk4 extends RawBytesMessage {
    public static final nk4 Z = new nk4(ByteString.EMPTY);
    public static final MessageParser PARSER = new MessageParser(2);

    public nk4(ByteString body) {
        super(body);
    }
}
