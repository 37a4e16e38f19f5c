/*
 * Scope whose context is the one given at construction; job, block and flow go to ScopedBase.
 */
package unnamed;

public final class ContextScope extends ScopedBase {

    public final ScopeContext context;

    public ContextScope(ScopeContext context, ScopeJob job, ScopeBlock block, ScopeFlow flow) {
        super(job, block, flow);
        // getClass() rejects a null context or job with NullPointerException.
        context.getClass();
        job.getClass();
        this.context = context;
    }

    @Override
    public final ScopeContext getContext() {
        return this.context;
    }
}
