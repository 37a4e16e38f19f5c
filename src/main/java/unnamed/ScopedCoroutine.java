package unnamed;

// A job started by a scoping function; it is reached from its parent through parentHandle.
public class ScopedCoroutine implements CoroutineJob {
    public ParentHandle parentHandle;

    public ScopedCoroutine(ParentHandle parentHandle) {
        this.parentHandle = parentHandle;
    }

    public ParentHandle getParentHandle() {
        return parentHandle;
    }
}
