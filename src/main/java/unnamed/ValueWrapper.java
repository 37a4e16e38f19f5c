package unnamed;

// Holds a scaled value.
public final class ValueWrapper {
    public final ScaledValue value;

    public ValueWrapper(ScaledValue value) {
        this.value = value;
    }
}
