package unnamed;

import kotlin.Pair;

// An undispatched coroutine's frame: keeps, per thread, the context and thread state to restore.
public class ThreadContextHolder implements ContinuationStackFrame {
    public final ContinuationStackFrame callerFrame;
    public final ThreadLocal<Pair<ExecutionContext, Object>> savedState = new ThreadLocal<>();

    public ThreadContextHolder(ContinuationStackFrame callerFrame) {
        this.callerFrame = callerFrame;
    }

    @Override
    public ContinuationStackFrame getCallerFrame() {
        return callerFrame;
    }

    public void updateThreadContext(ExecutionContext context, Object oldValue) {
        savedState.set(new Pair<>(context, oldValue));
    }
}
