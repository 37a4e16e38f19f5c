package unnamed;

// A function reference; it is a callable.
public interface CallableReference extends KCallable {
}
