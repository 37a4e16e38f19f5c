// Stand-in for the protobuf library's ByteString.Output: a byte sink that ends as a ByteString (r40).
package unnamed;

import java.io.ByteArrayOutputStream;

public final class q40 extends ByteArrayOutputStream {
    public r40 i() {
        return new r40(toByteArray());
    }
}
