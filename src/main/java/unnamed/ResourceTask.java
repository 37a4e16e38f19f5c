package unnamed;

// Processes a resource with a handler; the pool gets both back afterwards.
public abstract class ResourceTask {
    public final Pool pool;

    protected ResourceTask(Pool pool) {
        this.pool = pool;
    }

    public abstract void process(UriHandler handler, Resource resource);
}
