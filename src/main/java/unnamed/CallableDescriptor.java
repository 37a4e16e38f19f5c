package unnamed;

import java.util.List;

// A callable member: name, type parameters, value parameter types and extension receiver type.
public interface CallableDescriptor {
    String getName();

    List getTypeParameters();

    List getValueParameters();

    DescriptorType getExtensionReceiver();

    // A copy with every type put through the filter, or null when the filter rejects one.
    Object substitute(SubstitutionFilter filter);
}
