/*
 * Specializes FunctionDescriptor so that copies keep this class. copy builds one from new type
 * parameters, value parameters and extension receiver, and carries over flags, name and dispatch
 * receiver.
 */
package unnamed;

import java.util.List;

// A function declared in a Java class.
public final class ClassLikeDescriptor extends FunctionDescriptor {
    public ClassLikeDescriptor(int flags, String name, List typeParameters, List valueParameters, DescriptorType extensionReceiver, ReceiverParameter dispatchReceiver) {
        super(flags, name, typeParameters, valueParameters, extensionReceiver, dispatchReceiver);
    }

    @Override
    protected BaseFunctionDescriptor copy(List typeParameters, List valueParameters, DescriptorType extensionReceiver) {
        return new ClassLikeDescriptor(flags, name, typeParameters, valueParameters, extensionReceiver, dispatchReceiver);
    }
}
