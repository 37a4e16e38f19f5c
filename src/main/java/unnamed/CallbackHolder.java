package unnamed;

/** Shared by a countdown's pieces: once done is set (ran or cancelled), the others stop. */
public final class CallbackHolder {
    public volatile boolean done;
}
