package unnamed;

/** Shared function lists for class descriptors. */
public final class FunctionDescriptors {
    public static final FunctionDescriptor[] EMPTY = new FunctionDescriptor[0];
}
