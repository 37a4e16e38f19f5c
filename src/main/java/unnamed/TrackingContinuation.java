package unnamed;

/**
 * Holds label and result so that session.start can resume.
 */
public final class TrackingContinuation extends ContinuationBase {
    public TrackingSession savedSession;
    public int label;
    public final TrackingSession session;

    public Object result;

    public TrackingContinuation(TrackingSession session, ContinuationBase completion) {
        super(completion);
        this.session = session;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Resumes start with a null argument and this continuation.
        return this.session.start(null, this);
    }
}
