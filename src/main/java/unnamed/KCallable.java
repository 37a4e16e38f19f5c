package unnamed;

// A callable reference as the reflection factory hands it out.
public interface KCallable {
}
