package unnamed;

// Builds the member scope of one class file of a package.
public interface DeserializationResolver {
    ComponentHolder getComponents();

    // Null when the file gives no scope.
    PartScope createScope(PackageFragmentStub fragment, KotlinClassFile part);
}
