package unnamed;

// The tag number at the core of an encoder field descriptor (see TypeBindings).
public final class BindingFactory {
    public final int tag;

    public BindingFactory(int tag) {
        this.tag = tag;
    }
}
