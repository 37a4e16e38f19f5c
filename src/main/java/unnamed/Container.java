package unnamed;

// What declares properties: a class or a package.
public interface Container {
}
