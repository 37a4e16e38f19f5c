package unnamed;

// Owner of the lazily made runtime module data.
public final class ModuleDataOwner {
    public static final PropertyRef[] PROPERTIES = {new PropertyRef(ModuleDataOwner.class, "moduleData")};

    private ModuleDataOwner() {
    }
}
