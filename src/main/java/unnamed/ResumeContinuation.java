/*
 * Continuation for RetryScheduler.execute: it records the resumed value, sets label's sign bit and
 * re-enters execute on the owning scheduler, passing itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {

    public final RetryScheduler owner;
    public Object               result;
    public int                  label;

    public ResumeContinuation(RetryScheduler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
