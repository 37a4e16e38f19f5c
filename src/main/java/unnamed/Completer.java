package unnamed;

// Receives the outcome of an asynchronous step: a value or a failure.
public interface Completer {
    void complete(Object value);

    void fail(Throwable error);
}
