package unnamed;

/** The cancelled flag of an asynchronously run future's work. */
public class FutureState {
    public volatile boolean cancelled;
}
