// Stand-in for the protobuf library's ExtensionWriter: ExtendableMessage keeps no extensions, so there is nothing to write.
package unnamed;

public final class ExtensionWriter {
    public final ExtendableMessage message;

    public ExtensionWriter(ExtendableMessage message) {
        this.message = message;
    }

    // Writes the extensions numbered below end; none exist.
    public void writeUntil(int end, CodedOutputStream output) {
    }
}
