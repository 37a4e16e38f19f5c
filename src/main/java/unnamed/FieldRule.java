package unnamed;

// The tag number at the core of an encoder field descriptor (see TypeBindings).
public final class FieldRule {
    public final int tag;

    public FieldRule(int tag) {
        this.tag = tag;
    }
}
