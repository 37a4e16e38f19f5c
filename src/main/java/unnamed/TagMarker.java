package unnamed;

// The tag number at the core of an encoder field descriptor (see TypeBindings).
public final class TagMarker {
    public final int tag;

    public TagMarker(int tag) {
        this.tag = tag;
    }
}
