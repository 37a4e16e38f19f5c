// Stand-in for the protobuf library's ByteString.Output: a byte sink that ends as a ByteString.
package unnamed;

import java.io.ByteArrayOutputStream;

public final class ByteStringOutput extends ByteArrayOutputStream {
    public ByteString toByteString() {
        return new ByteString(toByteArray());
    }
}
