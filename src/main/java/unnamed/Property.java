package unnamed;

// A property as the reflection factory hands it out.
public interface Property {
}
