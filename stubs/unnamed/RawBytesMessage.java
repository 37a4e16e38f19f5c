// Stand-in base for the obfuscated protobuf messages nested in SessionMessage: keeps the fields as raw bytes.
package unnamed;

public abstract class RawBytesMessage extends AbstractMessageLite {
    public final ByteString body;

    protected RawBytesMessage(ByteString body) {
        this.body = body;
    }

    @Override
    public int getSerializedSize() {
        return body.size();
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        output.writeRawBytes(body);
    }

    // Nothing asks a nested message for its default instance or a builder.
    @Override
    public AbstractMessageLite getDefaultInstanceForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLiteBuilder newBuilderForType() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLiteBuilder toBuilder() {
        throw new UnsupportedOperationException();
    }
}
