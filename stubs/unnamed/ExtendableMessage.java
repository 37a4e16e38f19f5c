// Stand-in for the protobuf library's ExtendableMessage. Extensions are not supported: unknown fields are copied through, there are no extensions to size, check or freeze.
package unnamed;

import java.io.IOException;

public abstract class ExtendableMessage extends AbstractMessageLite {
    protected ExtendableMessage() {
    }

    protected ExtendableMessage(MessageLiteBuilder builder) {
    }

    // Copies the field with this tag from input to unknownOutput; false for an end-group tag.
    protected boolean parseUnknownField(CodedInputStream input, CodedOutputStream unknownOutput, ExtensionRegistryLite registry, int tag) throws IOException {
        if ((tag & 7) == 4) {
            return false;
        }
        unknownOutput.writeRawBytes(input.skipField(tag));
        return true;
    }

    protected void makeExtensionsImmutable() {
    }

    protected int extensionsSerializedSize() {
        return 0;
    }

    protected boolean extensionsAreInitialized() {
        return true;
    }
}
