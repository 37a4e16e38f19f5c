package unnamed;

// The context a module's types and views are made in; DEFAULT when there is nothing special.
public class ModuleContext {
    public static final ModuleContext DEFAULT = new ModuleContext();
}
