/*
 * Continuation that stores the incoming result and re-enters the owner's resume, passing itself
 * in.
 */
package unnamed;

public final class ResumableContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendFunction owner;

    public ResumableContinuation(SuspendFunction owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ContinuationException {
        this.result = result;
        // Setting the sign bit of label leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return owner.resume(null, null, this);
    }
}
