/*
 * Describes a class with separate arrays for its annotations, properties and functions. The
 * constructor keeps the given arrays rather than copies, so later changes to them show through.
 */
package unnamed;

/** Describes a record class: its annotations, properties and functions. */
public final class ClassDescriptor {
    public final Class<?> type;
    public final ArgumentSpec[] annotations;
    public final PropertyDescriptor[] properties;
    public final FunctionDescriptor[] functions;

    public ClassDescriptor(Class<?> type, ArgumentSpec[] annotations, PropertyDescriptor[] properties, FunctionDescriptor[] functions) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.functions = functions;
    }
}
