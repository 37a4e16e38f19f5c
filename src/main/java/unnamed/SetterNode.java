/*
 * Keeps the property node it is the setter of; toString reads "setter of" plus that property.
 */
package unnamed;

// The setter of one property node.
public final class SetterNode implements PropertySetter {
    public final PropertyNode property;

    public SetterNode(PropertyNode property) {
        this.property = property;
    }

    @Override
    public String toString() {
        return "setter of " + property;
    }
}
