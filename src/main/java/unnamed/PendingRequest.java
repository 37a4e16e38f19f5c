package unnamed;

/** A request waiting in a RequestQueue; running it performs the request. */
public interface PendingRequest extends Runnable {
}
