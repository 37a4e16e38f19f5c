package unnamed;

// A suspend function's body; a resumed call passes null arguments and its state in continuation.
public interface SuspendBody {
    Object resume(Object first, Object second, SuspendContinuationImpl continuation) throws ResumeException;
}
