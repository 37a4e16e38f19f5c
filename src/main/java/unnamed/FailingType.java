/*
 * Stands for a type that could not be resolved; it holds only data and a printed form built from
 * its constructor's debug name.
 */
package unnamed;

import java.util.List;

// An error type: its constructor, member scope, kind, type arguments and nullability.
public final class FailingType implements TypeModel {
    public final FailingTypeConstructor constructor;
    public final FailingScope memberScope;
    public final ErrorTypeCategory kind;
    public final List arguments;
    public final boolean isNullable;
    public final String debugMessage;

    public FailingType(FailingTypeConstructor constructor, FailingScope memberScope, ErrorTypeCategory kind, List arguments, boolean isNullable, String[] formatParams) {
        this.constructor = constructor;
        this.memberScope = memberScope;
        this.kind = kind;
        this.arguments = arguments;
        this.isNullable = isNullable;
        // String.format ignores arguments beyond the format's placeholders, so ERROR_CLASS always
        // gives "Error class".
        this.debugMessage = String.format(kind.format, (Object[]) formatParams);
    }

    @Override
    public String toString() {
        // Example: constructor "Error class", arguments [T] and nullable print Error class<[T]>?,
        // where the list's own toString adds the square brackets.
        return constructor + (arguments.isEmpty() ? "" : "<" + arguments + ">") + (isNullable ? "?" : "");
    }
}
