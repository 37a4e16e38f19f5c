package unnamed;

// A continuation: resumed with the result of the call it waits for.
public interface BaseContinuation {
    void resumeWith(Object result);
}
