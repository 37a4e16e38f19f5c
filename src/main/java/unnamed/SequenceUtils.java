package unnamed;

// Sequence helpers.
public final class SequenceUtils {
    private SequenceUtils() {
    }

    // A sequence of sequences read as one.
    public static FlatteningSequence flatten(LazySequence sequences) {
        return new FlatteningSequence(sequences);
    }
}
