package unnamed;

// The tag number at the core of an encoder field descriptor (see TypeBindings).
public final class ClassBindingAdapterB {
    public final int tag;

    public ClassBindingAdapterB(int tag) {
        this.tag = tag;
    }
}
