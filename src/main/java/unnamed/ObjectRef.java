package unnamed;

/** A mutable cell shared between objects built before its value exists. */
public final class ObjectRef {
    public Object value;

    /** The argument is unused; the cell starts empty. */
    public ObjectRef(int unused) {
    }
}
