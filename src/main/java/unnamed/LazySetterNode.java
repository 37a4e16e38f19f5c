/*
 * A property node whose setter is created by an IndexedInitializer on the first getSetter call and
 * then reused.
 */
package unnamed;

import kotlin.Lazy;

public final class LazySetterNode extends PropertyNode implements MutablePropertyNode {

    public final Lazy setterLazy;

    public LazySetterNode(Container container, PropertyMetadata propertyMetadata) {

        super(container, java.util.Objects.requireNonNull(propertyMetadata));

        IndexedInitializer initializer = new IndexedInitializer(26, this);

        // PUBLICATION lets concurrent first calls each run the initializer, but only the first
        // result published is kept.
        this.setterLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override 
    public final PropertySetter getSetter() {
        Lazy lazy = this.setterLazy;

        Object value = lazy.getValue();
        return (SetterNode) value;
    }
}
