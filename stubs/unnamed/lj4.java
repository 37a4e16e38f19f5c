// Stand-in for an obfuscated protobuf message nested in SessionMessage (field 4, repeated): keeps its fields as raw bytes.
package unnamed;

public final class lj4 extends RawBytesMessage {
    public static final MessageParser PARSER = new MessageParser(4);

    public lj4(ByteString body) {
        super(body);
    }
}
