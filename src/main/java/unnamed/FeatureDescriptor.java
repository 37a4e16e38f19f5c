package unnamed;

// Describes a camera feature.
public interface FeatureDescriptor {
}
