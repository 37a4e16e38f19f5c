package unnamed;

/** The declared type of a record property: its class and whether it may be null. */
public final class PropertyTypes {
    public static final PropertyTypes TEXT = new PropertyTypes(String.class, false);
    public static final PropertyTypes OPTIONAL_TEXT = new PropertyTypes(String.class, true);
    public static final PropertyTypes INTEGER = new PropertyTypes(Integer.class, false);
    public static final PropertyTypes INT = new PropertyTypes(Integer.class, true);
    public static final PropertyTypes BOOLEAN = new PropertyTypes(Boolean.class, false);
    public static final PropertyTypes DOUBLE = new PropertyTypes(Double.class, false);

    public final Class<?> type;
    public final boolean nullable;

    public PropertyTypes(Class<?> type, boolean nullable) {
        this.type = type;
        this.nullable = nullable;
    }

    /** typeArguments is for generic types; none of the records here has any. */
    public static PropertyTypes of(Class<?> type, boolean nullable, Object typeArguments) {
        return new PropertyTypes(type, nullable);
    }
}
