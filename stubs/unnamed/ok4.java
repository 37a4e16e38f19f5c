// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 1): keeps its fields as raw bytes.
package unnamed;

public final class ok4 extends RawBytesMessage {
    public static final ok4 Z = new ok4(ByteString.EMPTY);
    public static final MessageParser PARSER = new MessageParser(1);

    public ok4(ByteString body) {
        super(body);
    }
}
