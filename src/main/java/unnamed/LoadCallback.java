package unnamed;

// Receives the outcome of loading the emoji metadata.
public interface LoadCallback {
    void onLoaded(MetadataRepository repository);

    void onFailed(Throwable error);
}
