package unnamed;

// The module registry of one JS runtime.
public final class ModuleBridge {
    public final RuntimeHolderBase runtime;

    public ModuleBridge(RuntimeHolderBase runtime) {
        this.runtime = runtime;
    }
}
