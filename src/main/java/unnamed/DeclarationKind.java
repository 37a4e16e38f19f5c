package unnamed;

// What a class declaration is.
public enum DeclarationKind {
    CLASS
}
