/*
 * Suspend frame for jk7.a: invokeSuspend saves the resumed value in result, flags label, then
 * calls jk7.a again with this frame.
 */
package unnamed;

public final class ContinuationImpl extends ContinuationBase {
    public Object result;
    public int label;

    public ContinuationImpl(BaseContinuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return jk7.a(null, null, this);
    }
}
