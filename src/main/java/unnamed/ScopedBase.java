package unnamed;

// A coroutine scope over a job, the block it runs and the flow it serves.
public abstract class ScopedBase {
    public final ScopeJob job;
    public final ScopeBlock block;
    public final ScopeFlow flow;

    public ScopedBase(ScopeJob job, ScopeBlock block, ScopeFlow flow) {
        this.job = job;
        this.block = block;
        this.flow = flow;
    }

    public abstract ScopeContext getContext();

    // The elements of this scope's context, for merging with a new coroutine's context.
    public ExecutionContext getScopeContext() {
        return getContext().elements;
    }
}
