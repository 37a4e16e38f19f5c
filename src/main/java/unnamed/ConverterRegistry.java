package unnamed;

public final class ConverterRegistry implements n54 {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        TypeBindings.m(TypeBindings.c(up6.class, TypeBindings.g(TypeBindings.c(up6.class, TypeBindings.g(TypeBindings.c(up6.class, TypeBindings.g(TypeBindings.c(up6.class, TypeBindings.g(TypeBindings.c(up6.class, new so6(1)), 2)), 3)), 4)), 5)));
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
