package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

// The state machine of one suspend call. Resuming runs the next step (invokeSuspend); a step that
// finishes (does not return COROUTINE_SUSPENDED) resumes the caller with its value, or with a
// Kotlin Result failure when it throws.
public abstract class ContinuationBase implements BaseContinuation, ContinuationStackFrame {
    private final BaseContinuation completion;

    public ContinuationBase(BaseContinuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable e) {
            outcome = ResultKt.createFailure(e);
        }
        if (outcome != IntrinsicsKt.getCOROUTINE_SUSPENDED() && completion != null) {
            completion.resumeWith(outcome);
        }
    }

    @Override
    public ContinuationStackFrame getCallerFrame() {
        return completion instanceof ContinuationStackFrame ? (ContinuationStackFrame) completion : null;
    }
}
