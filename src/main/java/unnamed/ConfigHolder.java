package unnamed;

// Something whose settings are read from an OptionStore.
public interface ConfigHolder {
    OptionStore getConfig();
}
