package unnamed;

import kotlin.Metadata;

// A class compiled by Kotlin with the header read from its kotlin.Metadata annotation.
public final class KotlinClassFile {
    public final Class klass;
    public final ClassHeader header;

    public KotlinClassFile(Class klass, ClassHeader header) {
        this.klass = klass;
        this.header = header;
    }

    // Null for a class without Kotlin metadata.
    public static KotlinClassFile of(Class<?> klass) {
        Metadata metadata = klass.getAnnotation(Metadata.class);
        if (metadata == null) {
            return null;
        }
        ClassHeader header = new ClassHeader(HeaderKind.byId(metadata.k()), metadata.d1(), metadata.d2(), new MetadataVersionInfo(metadata.mv()));
        return new KotlinClassFile(klass, header);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ": " + klass;
    }
}
