package unnamed;

// A coroutine's job, as a context element under CoroutineJobs.KEY.
public interface CoroutineJob extends ContextElement {
    @Override
    default ContextKey getKey() {
        return CoroutineJobs.KEY;
    }
}
