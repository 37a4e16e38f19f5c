package unnamed;

// A resource that is closed once it has been processed and released.
public interface Resource extends AutoCloseable {
    @Override
    void close();
}
