/*
 * Holds a function's flags on top of the base descriptor's name, type and value parameters and
 * receivers. Changed copies go through copy, which always keeps flags, name and dispatch receiver
 * and takes the rest as given. CopyBuilder starts from the source's type parameters and may drop
 * them. build then hands those type parameters to copy, together with the source's value
 * parameters and extension receiver.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

// A function descriptor; record descriptors list functions by their flags alone.
public class FunctionDescriptor extends BaseFunctionDescriptor {
    public final int flags;

    public FunctionDescriptor(int flags) {
        // A flags-only descriptor: an empty name, no type or value parameters, and null extension
        // and dispatch receivers.
        this(flags, "", Collections.emptyList(), Collections.emptyList(), null, null);
    }

    public FunctionDescriptor(int flags, String name, List typeParameters, List valueParameters, DescriptorType extensionReceiver, ReceiverParameter dispatchReceiver) {
        super(name, typeParameters, valueParameters, extensionReceiver, dispatchReceiver);
        this.flags = flags;
    }

    @Override
    protected BaseFunctionDescriptor copy(List typeParameters, List valueParameters, DescriptorType extensionReceiver) {
        return new FunctionDescriptor(flags, name, typeParameters, valueParameters, extensionReceiver, dispatchReceiver);
    }

    public CopyBuilder newCopyBuilder() {
        return new CopyBuilder(this);
    }

    // Builds a changed copy of a function.
    public static final class CopyBuilder {
        private final FunctionDescriptor source;
        private List typeParameters;

        CopyBuilder(FunctionDescriptor source) {
            this.source = source;
            // Starts from the source's own list, so build without withoutTypeParameters gives a
            // copy with the same type parameters.
            this.typeParameters = source.typeParameters;
        }

        public CopyBuilder withoutTypeParameters() {
            typeParameters = Collections.emptyList();
            return this;
        }

        public CallableDescriptor build() {
            return source.copy(typeParameters, source.valueParameters, source.extensionReceiver);
        }
    }
}
