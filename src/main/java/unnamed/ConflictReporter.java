package unnamed;

// Receives override conflicts found while checking.
public interface ConflictReporter {
}
