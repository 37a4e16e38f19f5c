package unnamed;

// The engine variant that runs in the background; same delegate and ready flag.
public class BackgroundEngine extends Engine {
    public BackgroundEngine(Delegate delegate) {
        super(delegate);
    }
}
