package unnamed;

// The app a component belongs to.
public interface AppHandle {
    // A key unique to this app, naming its stored data.
    String getPersistenceKey();
}
