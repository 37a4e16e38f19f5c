package unnamed;

// A lambda object; its class implements one Kotlin function interface.
public interface Lambda {
}
