package unnamed;

public final class RecordSchemaRegistrar implements TypeBinder {
    public static final RecordSchemaRegistrar INSTANCE = new RecordSchemaRegistrar();

    static {
        // Registers the nested RecordSchema bindings, at levels 2 and 3 around FieldRule(1), when
        // the class loads.
        TypeBindings.build(TypeBindings.describe(RecordSchema.class, TypeBindings.indexed(TypeBindings.describe(RecordSchema.class, TypeBindings.indexed(TypeBindings.describe(RecordSchema.class, new FieldRule(1)), 2)), 3)));
    }

    @Override // unnamed.TypeBinder
    public final void bind(Object target, Object visitor) {
        // bind() never returns. A null target throws NullPointerException and any other target
        // throws ClassCastException.
        if (target == null) {
            Visitee visitee = (Visitee) visitor;
            throw null;
        }
        throw new ClassCastException();
    }
}
