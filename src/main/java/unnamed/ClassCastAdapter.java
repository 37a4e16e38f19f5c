package unnamed;

/**
 * Singleton encoder that never encodes; building the field descriptors in the static block is its
 * only setup.
 */
public final class ClassCastAdapter implements ValueEncoder {

    public static final ClassCastAdapter INSTANCE;

    static {
        INSTANCE = new ClassCastAdapter();

        // Runs once at class load; the built descriptor is not stored.
        TypeBindings.build(TypeBindings.describe(FieldMarker.class,
                TypeBindings.indexed(TypeBindings.describe(FieldMarker.class,
                        TypeBindings.indexed(TypeBindings.describe(FieldMarker.class, new FieldTag(1)), 2)), 3)));
    }

    // Never encodes anything: null values end in a NullPointerException, all others in a ClassCastException.
    @Override
    public final void encode(Object value, Object context) {

        if (value == null) {

            // The cast runs before the throw, so a context of another type fails with
            // ClassCastException instead.
            EncoderContext encoderContext = (EncoderContext) context;

            throw null;
        }
        throw new ClassCastException();
    }
}
