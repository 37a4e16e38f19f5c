package unnamed;

// A child's link to its parent job.
public interface ParentHandle {
    CoroutineJob getParent();
}
