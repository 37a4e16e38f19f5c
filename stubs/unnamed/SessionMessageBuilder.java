// Stand-in for an obfuscated protobuf builder of SessionMessage: merged messages are kept serialized in unknownFields, which a SessionMessage built from it carries as its unknown fields.
package unnamed;

public final class SessionMessageBuilder extends MessageLiteBuilder {
    public ByteString unknownFields = ByteString.EMPTY;

    public static SessionMessageBuilder newBuilder() {
        return new SessionMessageBuilder();
    }

    public void i(SessionMessage message) {
        ByteStringOutput bytes = new ByteStringOutput();
        message.writeTo(CodedOutputStream.newInstance(bytes, 0));
        unknownFields = unknownFields.concat(bytes.toByteString());
    }
}
