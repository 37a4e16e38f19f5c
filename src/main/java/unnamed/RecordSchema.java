package unnamed;

// Marker whose class names an encoder field descriptor level (see TypeBindings).
public @interface RecordSchema {
}
