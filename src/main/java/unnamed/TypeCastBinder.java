/*
 * Value encoder whose encode never returns normally: a null value throws once the context has been
 * cast to EncoderContext, and any other value throws ClassCastException.
 */
package unnamed;

public final class TypeCastBinder implements ValueEncoder {

    public static final TypeCastBinder INSTANCE = new TypeCastBinder();

    @Override
    public final void encode(Object value, Object context) {
        if(value == null) {
            EncoderContext encoderContext = (EncoderContext) context;
            throw null;
        }

        throw new ClassCastException();
    }

    static {
        // At class load, builds a FieldMarker description nested four deep, from FieldTag(1)
        // outward through indices 2, 3 and 4.
        TypeBindings.build(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, new FieldTag(1)), 2)), 3)), 4)));
    }
}
