package unnamed;

// A camera's exposure compensation state.
public interface ExposureInfo {
}
