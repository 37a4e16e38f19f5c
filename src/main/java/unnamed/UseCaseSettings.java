package unnamed;

// A camera use case's configuration.
public interface UseCaseSettings extends ConfigHolder {
}
