package unnamed;

// An API served by an optional Play services module, named by the features it needs.
public interface OptionalModule {
    ApiFeature[] getOptionalFeatures();
}
