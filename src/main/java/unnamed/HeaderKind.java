package unnamed;

// Kotlin class header kinds, by their metadata id (kotlin.Metadata.k).
public enum HeaderKind {
    UNKNOWN, CLASS, FILE_FACADE, SYNTHETIC_CLASS, MULTIFILE_CLASS, MULTIFILE_CLASS_PART;

    public static HeaderKind byId(int id) {
        return id > 0 && id < values().length ? values()[id] : UNKNOWN;
    }
}
