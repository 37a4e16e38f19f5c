package unnamed;

// A package fragment of a module: the package the part scopes belong to.
public final class PackageFragmentStub {
    public final Object module;
    public final PackageName packageName;
    public final int kind;

    public PackageFragmentStub(Object module, PackageName packageName, int kind) {
        this.module = module;
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "package " + packageName;
    }
}
