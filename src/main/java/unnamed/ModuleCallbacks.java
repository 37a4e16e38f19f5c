package unnamed;

// Told when a Play services API client connects or fails.
public interface ModuleCallbacks {
}
