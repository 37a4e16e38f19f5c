package unnamed;

/** One record property: name, annotations, type, and the accessor index that reads and writes it. */
public final class PropertyDescriptor {
    public final String name;
    public final ArgumentSpec[] annotations;
    public final PropertyTypes type;
    public final int index;
    public final PropertyAccessor accessor;

    public PropertyDescriptor(String name, ArgumentSpec[] annotations, PropertyTypes type, int index, PropertyAccessor accessor) {
        this.name = name;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }

    public Object get(Object target) {
        return accessor.__pika$PropertyGet(target, index);
    }

    /** A null value for a non-nullable property is refused. */
    public void set(Object target, Object value) {
        if (value == null && !type.nullable) {
            throw new IllegalArgumentException("property " + name + " cannot be null");
        }
        accessor.__pika$PropertySet(target, index, value);
    }
}
