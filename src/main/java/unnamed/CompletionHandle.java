package unnamed;

// Handle of a pending completion registered while a fetch is awaited.
public interface CompletionHandle {
}
