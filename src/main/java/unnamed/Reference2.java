package unnamed;

// A function reference; it is a callable.
public interface Reference2 extends Callable2 {
}
