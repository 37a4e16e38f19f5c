package unnamed;

// Package metadata read from a class header: string table, payload and metadata version.
public final class PackageMetadata {
    public final StringTable strings;
    public final PackagePayload payload;
    public final MetadataVersionInfo version;

    public PackageMetadata(StringTable strings, PackagePayload payload, MetadataVersionInfo version) {
        this.strings = strings;
        this.payload = payload;
        this.version = version;
    }
}
