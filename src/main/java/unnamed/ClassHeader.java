package unnamed;

// A Kotlin class header: kind, data (for a multifile facade: its parts' internal names), string
// table and metadata version.
public final class ClassHeader {
    public final HeaderKind kind;
    public final String[] data;
    public final String[] strings;
    public final MetadataVersionInfo metadataVersion;

    public ClassHeader(HeaderKind kind, String[] data, String[] strings, MetadataVersionInfo metadataVersion) {
        this.kind = kind;
        this.data = data;
        this.strings = strings;
        this.metadataVersion = metadataVersion;
    }
}
