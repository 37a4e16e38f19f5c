package unnamed;

// Runtime module data: the shared deserialization components.
public final class RuntimeData {
    public final ComponentHolder components;

    public RuntimeData(ComponentHolder components) {
        this.components = components;
    }
}
