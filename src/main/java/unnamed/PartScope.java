package unnamed;

// The member scope of one class file of a package.
public interface PartScope extends Scope {
}
