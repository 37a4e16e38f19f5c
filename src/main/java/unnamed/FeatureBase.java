package unnamed;

// A feature a camera session can be asked for, described by its descriptor.
public abstract class FeatureBase {
    public abstract FeatureDescriptor getDescriptor();
}
