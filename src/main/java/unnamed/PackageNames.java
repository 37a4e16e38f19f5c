package unnamed;

// Builds dotted names.
public final class PackageNames {
    private PackageNames() {
    }

    // The one-segment name in the root package.
    public static PackageName topLevel(ShortName name) {
        return new PackageName(name.identifier);
    }
}
