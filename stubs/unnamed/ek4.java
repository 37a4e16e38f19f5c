// Stand-in for an obfuscated protobuf builder of fk4: merging appends raw bytes, as protobuf merges concatenated messages.
package unnamed;

public final class ek4 extends MessageLiteBuilder {
    private ByteString body = ByteString.EMPTY;

    public static ek4 h() {
        return new ek4();
    }

    public void i(fk4 message) {
        body = body.concat(message.body);
    }

    public fk4 g() {
        return new fk4(body);
    }
}
