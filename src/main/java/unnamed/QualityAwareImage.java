package unnamed;

/** An image that knows its quality. */
public interface QualityAwareImage {
    ImageQuality getQualityInfo();
}
