/*
 * Resumes a suspend body. invokeSuspend stores the incoming result, sets the top bit of label
 * while keeping its other bits, and calls body.resume with this object as the continuation,
 * returning whatever resume returns.
 */
package unnamed;

public final class SuspendContinuationImpl extends ContinuationBase {
    public int label;
    public Object result;
    public final SuspendBody body;

    public SuspendContinuationImpl(SuspendBody suspendBody, ContinuationBase continuationBase) {
        super(continuationBase);
        this.body = suspendBody;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws ResumeException {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.body.resume(null, null, this);
    }
}
