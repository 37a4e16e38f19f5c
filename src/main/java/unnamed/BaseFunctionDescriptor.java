/*
 * Holds a function's signature and lets subclasses rebuild it with types mapped through a
 * SubstitutionFilter: substitute maps each value parameter type and the extension receiver, then
 * hands the results to copy, which each subclass implements to produce its own kind of descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// A function: name, type parameters, value parameter types, extension receiver type and
// dispatch receiver.
public abstract class BaseFunctionDescriptor implements CallableDescriptor {
    public final String name;
    public final List typeParameters;
    public final List valueParameters;
    public final DescriptorType extensionReceiver;
    public final ReceiverParameter dispatchReceiver;

    protected BaseFunctionDescriptor(String name, List typeParameters, List valueParameters, DescriptorType extensionReceiver, ReceiverParameter dispatchReceiver) {
        this.name = name;
        this.typeParameters = typeParameters;
        this.valueParameters = valueParameters;
        this.extensionReceiver = extensionReceiver;
        this.dispatchReceiver = dispatchReceiver;
    }

    public String getName() {
        return name;
    }

    public List getTypeParameters() {
        return typeParameters;
    }

    public List getValueParameters() {
        return valueParameters;
    }

    public DescriptorType getExtensionReceiver() {
        return extensionReceiver;
    }

    /**
     * Returns null as soon as any value parameter type fails to substitute; type parameters pass
     * to copy unchanged, and the dispatch receiver is not passed to copy at all.
     */
    public Object substitute(SubstitutionFilter filter) {
        List<Object> parameters = new ArrayList<>();
        for (Object type : valueParameters) {
            DescriptorType substituted = filter.substitute((DescriptorType) type);
            if (substituted == null) {
                return null;
            }
            parameters.add(substituted);
        }
        // A null extension receiver stays null; a receiver that substitutes to null does not
        // abort, unlike a parameter, and reaches copy as null.
        DescriptorType receiver = extensionReceiver == null ? null : filter.substitute(extensionReceiver);
        return copy(typeParameters, parameters, receiver);
    }

    // The same kind of function with other types.
    protected abstract BaseFunctionDescriptor copy(List typeParameters, List valueParameters, DescriptorType extensionReceiver);

    @Override
    public String toString() {
        // Prints fun, the receiver with a dot, the name and the parameter list's own toString;
        // with receiver R, name f and an ArrayList of A and B this gives fun R.f[A, B].
        return "fun " + (extensionReceiver == null ? "" : extensionReceiver + ".") + name + valueParameters;
    }
}
