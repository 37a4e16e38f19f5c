package unnamed;

public final class AcceptHandler implements n54 {
    public static final AcceptHandler INSTANCE = new AcceptHandler();

    static {
        TypeBindings.build(TypeBindings.attach(SerializedTypeB.class, TypeBindings.withTag(TypeBindings.attach(SerializedTypeB.class, TypeBindings.withTag(TypeBindings.attach(SerializedTypeB.class, new ClassBindingAdapterB(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object context) {
        if (value == null) {
            o54 encoderContext = (o54) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
