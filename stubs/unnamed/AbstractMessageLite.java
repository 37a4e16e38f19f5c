// Stand-in for the protobuf library's AbstractMessageLite: the members a generated message overrides.
package unnamed;

public abstract class AbstractMessageLite {
    // Serialized size in bytes.
    public abstract int a();

    // Whether all required fields are set.
    public abstract boolean b();

    // The default instance of this message type.
    public abstract AbstractMessageLite c();

    // A new empty builder.
    public abstract MessageLiteBuilder d();

    // A builder holding this message.
    public abstract MessageLiteBuilder e();

    // Writes the fields (without a length prefix).
    public abstract void f(CodedOutputStream output);
}
