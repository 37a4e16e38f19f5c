// Stand-in for the protobuf library's AbstractMessageLite: the members a generated message overrides.
package unnamed;

public abstract class AbstractMessageLite {
    // Serialized size in bytes.
    public abstract int getSerializedSize();

    // Whether all required fields are set.
    public abstract boolean isInitialized();

    // The default instance of this message type.
    public abstract AbstractMessageLite getDefaultInstanceForType();

    // A new empty builder.
    public abstract MessageLiteBuilder newBuilderForType();

    // A builder holding this message.
    public abstract MessageLiteBuilder toBuilder();

    // Writes the fields (without a length prefix).
    public abstract void writeTo(CodedOutputStream output);
}
