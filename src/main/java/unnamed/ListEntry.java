package unnamed;

// An element of an AbstractList.
public interface ListEntry {
}
