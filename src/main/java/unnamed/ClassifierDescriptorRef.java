package unnamed;

// A class or other classifier, possibly refined for a module.
public interface ClassifierDescriptorRef {
}
