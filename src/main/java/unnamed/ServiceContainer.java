package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

/**
 * The app's components by key: each is built by its ComponentCreator on first use and kept.
 * Providers and deferred values look a component up only when asked.
 */
public class ServiceContainer {
    public final Map<QualifiedKey, ComponentCreator> creators = new ConcurrentHashMap<>();
    public final Map<QualifiedKey, Object> instances = new ConcurrentHashMap<>();

    public void register(QualifiedKey key, ComponentCreator creator) {
        creators.put(key, creator);
    }

    /** The component under key, built now if needed; null when nothing is registered there. */
    public Object getQualified(QualifiedKey key) {
        Object value = instances.get(key);
        if (value != null) return value;
        ComponentCreator creator = creators.get(key);
        if (creator == null) return null;
        synchronized (this) {
            value = instances.get(key);
            if (value == null) {
                value = creator.create(this);
                instances.put(key, value);
            }
        }
        return value;
    }

    public Object get(Class<?> type) {
        return getQualified(QualifiedKey.unqualified(type));
    }

    public Function0<Object> getProvider(QualifiedKey key) {
        return () -> getQualified(key);
    }

    /** Like a provider, for a component that may only be registered later (null until then). */
    public Function0<Object> getDeferred(Class<?> type) {
        return getProvider(QualifiedKey.unqualified(type));
    }

    /**
     * Builds entry's component (key to creator) for first, which waited on second: a failed second
     * fails first as well; otherwise the built value (or the build's failure) goes to firstOutcome.
     */
    public void processEntry(Node first, Node second, Outcome firstOutcome, Outcome secondOutcome, Map.Entry entry) {
        synchronized (first) {
            first.waitingFor.remove(second);
        }
        if (secondOutcome.error != null) {
            firstOutcome.fail(secondOutcome.error);
            return;
        }
        try {
            register((QualifiedKey) entry.getKey(), (ComponentCreator) entry.getValue());
            firstOutcome.complete(getQualified((QualifiedKey) entry.getKey()));
        } catch (RuntimeException e) {
            firstOutcome.fail(e);
        }
    }
}
