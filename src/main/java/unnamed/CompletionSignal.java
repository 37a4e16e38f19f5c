package unnamed;

// A one-shot signal: the first complete() wins and later ones are ignored.
public final class CompletionSignal {
    public volatile boolean completed;
    public volatile Object value;

    public synchronized boolean complete(Object result) {
        if (completed) {
            return false;
        }
        value = result;
        completed = true;
        return true;
    }
}
