package unnamed;

// The option values a configuration is built from.
public interface ConfigSource extends OptionStore {
}
