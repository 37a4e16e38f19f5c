// Stand-in for an obfuscated protobuf builder of SessionMessage: merged messages are kept serialized in x, which a SessionMessage built from it carries as its unknown fields.
package unnamed;

public final class SessionMessageBuilder extends MessageLiteBuilder {
    public ByteString x = ByteString.x;

    public static SessionMessageBuilder h() {
        return new SessionMessageBuilder();
    }

    public void i(SessionMessage message) {
        ByteStringOutput bytes = new ByteStringOutput();
        message.f(CodedOutputStream.m(bytes, 0));
        x = x.concat(bytes.i());
    }
}
