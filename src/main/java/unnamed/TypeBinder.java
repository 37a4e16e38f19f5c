package unnamed;

// Encodes values of one class into an encoder context. Library encoders name this one step
// accept, encode, bind or writeValue; each name falls back to encode, and an encoder that writes
// nothing refuses it.
public interface TypeBinder {
    default void encode(Object value, Object context) {
        throw new UnsupportedOperationException(getClass().getName() + " encodes nothing");
    }

    default void accept(Object value, Object context) {
        encode(value, context);
    }

    default void bind(Object value, Object context) {
        encode(value, context);
    }

    default void writeValue(Object value, Object context) {
        encode(value, context);
    }
}
