package unnamed;

// Options a Play services API client is made with.
public interface ModuleSettings {
}
