package unnamed;

// Told when a request starts, succeeds or is cancelled.
public interface RequestObserver {
    void onStart(RequestContext context);

    void onSuccess(RequestContext context);

    void onCancel(RequestContext context);
}
