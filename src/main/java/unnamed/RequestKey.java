package unnamed;

/** Identifies an entry in a RequestRegistry. */
public interface RequestKey {
}
