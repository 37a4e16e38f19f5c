package unnamed;

// A function object with a known arity; it is a lambda.
public interface FunctionBase extends Lambda {
}
