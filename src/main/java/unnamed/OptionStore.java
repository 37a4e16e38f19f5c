package unnamed;

// A set of configuration option values.
public interface OptionStore {
}
