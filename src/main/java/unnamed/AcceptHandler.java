/*
 * Encoder singleton that registers a three-level nested FieldMarker description when the class
 * loads; encode never returns normally.
 */
package unnamed;

public final class AcceptHandler implements ValueEncoder {
    public static final AcceptHandler INSTANCE = new AcceptHandler();

    static {
        TypeBindings.build(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, new FieldTag(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object value, Object context) {
        // A null value casts context to EncoderContext and then throws NullPointerException via
        // throw null; any other value throws ClassCastException.
        if (value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
