package unnamed;

// A type: classifier, type arguments and nullability.
public interface KType {
}
