package unnamed;

// What a package scope is built from: its Kotlin class file and the runtime module data, both
// made on first use.
public final class PackageData {
    public static final PropertyRef[] PROPERTIES = {new PropertyRef(PackageData.class, "kotlinClass")};

    public final LazyValue kotlinClass;
    public final LazyValue moduleData;

    public PackageData(LazyValue kotlinClass, LazyValue moduleData) {
        this.kotlinClass = kotlinClass;
        this.moduleData = moduleData;
    }
}
