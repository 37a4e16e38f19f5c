// Stand-in base for the obfuscated protobuf messages nested in SessionMessage: keeps the fields as raw bytes.
package unnamed;

public abstract class RawBytesMessage extends AbstractMessageLite {
    public final ByteString body;

    protected RawBytesMessage(ByteString body) {
        this.body = body;
    }

    @Override
    public int a() {
        return body.size();
    }

    @Override
    public boolean b() {
        return true;
    }

    @Override
    public void f(CodedOutputStream output) {
        output.z(body);
    }

    // Nothing asks a nested message for its default instance or a builder.
    @Override
    public AbstractMessageLite c() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLiteBuilder d() {
        throw new UnsupportedOperationException();
    }

    @Override
    public MessageLiteBuilder e() {
        throw new UnsupportedOperationException();
    }
}
