package unnamed;

// Common type of a message and its builder.
public interface MessageOrBuilder {
}
