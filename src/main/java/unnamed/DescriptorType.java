package unnamed;

import java.util.Collections;
import java.util.List;

// A type: class name and type arguments. Equal name and arguments make equal types.
public class DescriptorType {
    public final String name;
    public final List arguments;

    public DescriptorType(String name, List arguments) {
        this.name = name;
        this.arguments = arguments == null ? Collections.emptyList() : arguments;
    }

    public List getArguments() {
        return arguments;
    }

    // The type behind any wrapping; a plain type is its own.
    public DescriptorType unwrap() {
        return this;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DescriptorType && ((DescriptorType) other).name.equals(name) && ((DescriptorType) other).arguments.equals(arguments);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + arguments.hashCode();
    }

    @Override
    public String toString() {
        return arguments.isEmpty() ? name : name + "<" + arguments + ">";
    }
}
