package unnamed;

// A JVM internal class name such as "a/b/C".
public final class InternalClassName {
    public final String internalName;

    private InternalClassName(String internalName) {
        this.internalName = internalName;
    }

    public static InternalClassName byInternalName(String internalName) {
        return new InternalClassName(internalName);
    }
}
