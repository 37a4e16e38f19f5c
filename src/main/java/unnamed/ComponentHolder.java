package unnamed;

import java.util.concurrent.ConcurrentHashMap;

// Deserialization components: the scope resolver, the scope cache by class id, the class finder,
// the configuration and the module descriptor.
public final class ComponentHolder {
    public final DeserializationResolver resolver;
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final ClassFinder finder;
    public final Object config;
    public final Object moduleDescriptor;

    public ComponentHolder(DeserializationResolver resolver, ClassFinder finder, Object config, Object moduleDescriptor) {
        this.resolver = resolver;
        this.finder = finder;
        this.config = config;
        this.moduleDescriptor = moduleDescriptor;
    }
}
