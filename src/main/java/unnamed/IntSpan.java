package unnamed;

// The ints from first to endInclusive by step.
public final class IntSpan extends IntStepProgression {
    public IntSpan(int first, int endInclusive, int step) {
        super(first, endInclusive, step);
    }
}
