package unnamed;

// The encoded package metadata bytes.
public final class PackagePayload {
    public final byte[] bytes;

    public PackagePayload(byte[] bytes) {
        this.bytes = bytes;
    }
}
