package unnamed;

// The work of an availability request: ask Play services whether the set's modules are present.
public final class AvailabilityCall {
    public final OptionalModuleClient client;
    public final ModuleSet modules;

    public AvailabilityCall(OptionalModuleClient client, ModuleSet modules) {
        this.client = client;
        this.modules = modules;
    }
}
