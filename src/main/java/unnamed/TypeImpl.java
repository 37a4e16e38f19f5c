package unnamed;

import java.util.List;

// A type built from a class token, its type arguments and whether it admits null.
public final class TypeImpl implements KType {
    public final KClassToken classifier;
    public final List arguments;
    public final boolean isNullable;

    public TypeImpl(KClassToken classifier, List arguments, boolean isNullable) {
        this.classifier = classifier;
        this.arguments = arguments;
        this.isNullable = isNullable;
    }

    @Override
    public String toString() {
        String name = classifier instanceof KClassRef ? ((KClassRef) classifier).jvmClass.getName() : String.valueOf(classifier);
        return name + (arguments.isEmpty() ? "" : "<" + arguments + ">") + (isNullable ? "?" : "");
    }
}
