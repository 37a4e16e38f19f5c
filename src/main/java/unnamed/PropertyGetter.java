package unnamed;

// A property getter as the reflection factory hands it out.
public interface PropertyGetter {
}
