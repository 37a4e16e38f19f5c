package unnamed;

// The device quirks known for a camera.
public interface QuirkList {
}
