package unnamed;

public final class AcceptHandler implements n54 {
    public static final AcceptHandler INSTANCE = new AcceptHandler();

    static {
        ac6.m(ac6.f(z97.class, ac6.j(ac6.f(z97.class, ac6.j(ac6.f(z97.class, new a97(1)), 2)), 3)));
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
