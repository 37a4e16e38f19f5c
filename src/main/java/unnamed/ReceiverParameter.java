package unnamed;

// The receiver a member is called on.
public final class ReceiverParameter {
    private final DescriptorType type;

    public ReceiverParameter(DescriptorType type) {
        this.type = type;
    }

    public DescriptorType getType() {
        return type;
    }
}
