package unnamed;

// The tag number at the core of an encoder field descriptor (see TypeBindings).
public final class FieldTag {
    public final int tag;

    public FieldTag(int tag) {
        this.tag = tag;
    }
}
