package unnamed;

// Encodes values of one class into an encoder context; an encoder that writes nothing refuses it.
public interface ValueEncoder {
    default void encode(Object value, Object context) {
        throw new UnsupportedOperationException(getClass().getName() + " encodes nothing");
    }
}
