package unnamed;

/** How good a decoded image is: a quality number and whether it is good enough / complete. */
public final class ImageQuality {
    public final int quality;
    public final boolean goodEnough;
    public final boolean fullQuality;

    public ImageQuality(int quality, boolean goodEnough, boolean fullQuality) {
        this.quality = quality;
        this.goodEnough = goodEnough;
        this.fullQuality = fullQuality;
    }
}
