package unnamed;

// Takes back a handler and resource pair after use.
public interface Pool {
    void release(UriHandler handler, Resource resource);
}
