package unnamed;

// A Kotlin class as the reflection factory hands it out.
public interface KClassToken {
}
