/*
 * Result source that starts its request as soon as it is built and tracks the outcome. The
 * constructor copies the context extras, reports the start to the observer, then hands the
 * producer a consumer bound to this object. Mode 0 treats results as shared references, cloning
 * them on read and closing them on release; other modes pass results through. Closing before the
 * result is final reports a cancel and cancels the request context.
 */
package unnamed;

public final class RequestReleaser extends AbstractResult {

    public final RequestObserver logger;
    public final SettableRequestContext registry;
    public final int mode;

    public RequestReleaser(ResultProducer request, SettableRequestContext registry, RequestObserver logger, int mode) {
        super();
        this.mode = mode;
        // getClass() rejects a null producer before any state is set.
        request.getClass();
        this.registry = registry;
        this.logger = logger;
        TraceFlags.isTracing();
        this.extras = registry.extras;
        TraceFlags.isTracing();
        logger.onStart(registry);
        TraceFlags.isTracing();
        // Called last, so the extras are copied and onStart has been logged before the producer is
        // invoked.
        request.produce(new ForwardingConsumer(0, this), registry);
    }

    @Override
    public final void closeResult(Object result) {
        switch(this.mode) {
            case 0: {
                SharedReference.closeSafely(((SharedReference)result));
                return;
            }
            default: {
            }
        }
    }

    @Override
    public final boolean close() {
        if(super.close()) {
            // Only an unfinished request is cancelled; closing after the last result just returns
            // true.
            if(!this.isFinished()) {
                RequestObserver observer = this.logger;
                RequestContext requestContext = this.registry;
                observer.onCancel(requestContext);
                requestContext.cancel();
            }

            return true;
        }

        return false;
    }

    @Override
    public final Object getResult() {
        switch(this.mode) {
            case 0: {
                return SharedReference.cloneOrNull(((SharedReference)super.getResult()));
            }
            default: {
                return super.getResult();
            }
        }
    }

    public final void onNewResult(Object result, int status, RequestContext requestContext) {
        requestContext.getClass();
        boolean isLast = true;
        // Bit 0 of status marks the final result: status 1 or 3 is last, 0 or 2 is not.
        if((status & 1) != 1) {
            isLast = false;
        }

        if(this.setResult(result, isLast, requestContext.extras)) {
            if(isLast) {
                // Success is reported only when the result was accepted and was the last one.
                this.logger.onSuccess(this.registry);
            }
        }
    }
}
