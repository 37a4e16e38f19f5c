package unnamed;

// Base of message builders: merges messages and streams, and keeps unknown fields.
public abstract class AbstractBuilder {
    public ByteString unknownFields = ByteString.EMPTY;

    public abstract MessageLite build();

    public abstract AbstractBuilder mergeFromStream(CodedReader input, ExtensionRegistry extensions) throws ParseException;

    public abstract AbstractBuilder mergeFrom(Mergeable other);
}
