package unnamed;

// A message a builder can merge from.
public interface Mergeable {
}
