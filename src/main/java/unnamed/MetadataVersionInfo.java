package unnamed;

// A Kotlin metadata version such as 2.2.0.
public final class MetadataVersionInfo {
    public static final MetadataVersionInfo DEFAULT = new MetadataVersionInfo(new int[]{2, 2, 0});

    public final int[] numbers;

    public MetadataVersionInfo(int[] numbers) {
        this.numbers = numbers;
    }
}
