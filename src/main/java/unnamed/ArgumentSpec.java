package unnamed;

// Describes one argument or property type: its class, flags and module context.
public final class ArgumentSpec {
    public final Class<?> type;
    public final int flags;
    public final ModuleContext context;

    public ArgumentSpec(Class<?> type, int flags, ModuleContext context) {
        this.type = type;
        this.flags = flags;
        this.context = context;
    }
}
