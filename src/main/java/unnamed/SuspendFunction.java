package unnamed;

// A suspend function's body; a resumed call passes null arguments and its state in continuation.
public interface SuspendFunction {
    Object resume(Object first, Object second, ResumableContinuation continuation) throws ContinuationException;
}
