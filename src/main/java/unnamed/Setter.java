package unnamed;

// A property setter as the reflection factory hands it out.
public interface Setter {
}
