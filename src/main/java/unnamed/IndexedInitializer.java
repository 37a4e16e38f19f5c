package unnamed;

// A lazy initializer picked by index: 26 makes the setter of a property node.
public final class IndexedInitializer implements ClickAction {
    public final int index;
    public final Object owner;

    public IndexedInitializer(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        if (index == 26) {
            return new SetterNode((PropertyNode) owner);
        }
        throw new IllegalStateException("no initializer " + index);
    }
}
