// Stand-in for the protobuf library's ExtensionWriter: qb2 keeps no extensions, so there is nothing to write.
package unnamed;

public final class tr1 {
    public final qb2 message;

    public tr1(qb2 message) {
        this.message = message;
    }

    // Writes the extensions numbered below end; none exist.
    public void M(int end, gf output) {
    }
}
