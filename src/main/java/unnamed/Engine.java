package unnamed;

// A plugin engine: requests go to its delegate, and ready tells whether it has started.
public class Engine {
    public interface Delegate {
        void register(Request request);
    }

    public final Delegate delegate;
    public volatile boolean ready;

    public Engine(Delegate delegate) {
        this.delegate = delegate;
    }
}
