package unnamed;

// Base of built messages: build() marks the result initialized.
public abstract class MessageLite {
    private boolean initialized;

    public void markInitialized() {
        initialized = true;
    }

    public boolean isInitialized() {
        return initialized;
    }
}
