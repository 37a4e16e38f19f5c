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
}
