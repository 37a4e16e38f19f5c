package unnamed;

public final class ContinuationImpl extends ou0 {
    public Object result;
    public int label;

    public ContinuationImpl(mu0 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Keeps the resumed value for jk7.a, which receives this continuation.
        this.result = result;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return jk7.a(null, null, this);
    }
}
