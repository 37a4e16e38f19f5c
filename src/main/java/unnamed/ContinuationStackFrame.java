package unnamed;

// A suspended call that knows the frame that called it.
public interface ContinuationStackFrame {
    ContinuationStackFrame getCallerFrame();
}
