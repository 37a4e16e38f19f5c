/*
 * ValueEncoder singleton whose static block builds a type binding from FieldMarker descriptions,
 * one tagged FieldTag(1) and indexed with 2. encode never returns normally.
 */
package unnamed;

public final class SingletonAdapter implements ValueEncoder {
    public static final SingletonAdapter INSTANCE = new SingletonAdapter();

    static {
        TypeBindings.build(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, new FieldTag(1)), 2)));
    }

    // Never succeeds: a null value throws NullPointerException, any other value ClassCastException.
    @Override
    public final void encode(Object value, Object context) {
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
