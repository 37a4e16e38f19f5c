package unnamed;

// A configuration of a camera output.
public interface ConfigOwner extends ConfigHolder {
}
