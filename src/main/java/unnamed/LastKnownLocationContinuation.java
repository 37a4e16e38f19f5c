package unnamed;

import expo.modules.location.records.LocationLastKnownOptions;

/**
 * label and result carry the suspended getLastKnownLocation call across resumption.
 */
public final class LastKnownLocationContinuation extends ContinuationBase {
    public LocationLastKnownOptions options;
    public int label;
    public final LocationHelper helper;

    public Object result;

    public LastKnownLocationContinuation(LocationHelper helper, ContinuationBase completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // the sign bit marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null options; the state it needs travels in this continuation.
        return LocationHelper.getLastKnownLocation(this.helper, null, this);
    }
}
