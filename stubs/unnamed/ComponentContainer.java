// Stand-in for an obfuscated library component container: stores one instance per class and hands it back.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class ComponentContainer {
    private final Map<Class<?>, Object> components = new HashMap<>();

    public void put(Class<?> type, Object component) {
        components.put(type, component);
    }

    // The component registered for type, or null.
    public Object get(Class<?> type) {
        return components.get(type);
    }
}
