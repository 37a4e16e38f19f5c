package unnamed;

public final class ConverterRegistry implements n54 {
    public static final ConverterRegistry INSTANCE = new ConverterRegistry();

    static {
        ac6.m(ac6.c(up6.class, ac6.g(ac6.c(up6.class, ac6.g(ac6.c(up6.class, ac6.g(ac6.c(up6.class, ac6.g(ac6.c(up6.class, new so6(1)), 2)), 3)), 4)), 5)));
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
