// Stand-in for the protobuf library's CodedInputStream: tags and nested messages over CodedReader.
package unnamed;

import java.io.IOException;

public final class jo0 extends CodedReader {
    public jo0(byte[] buffer) {
        super(buffer);
    }

    public int n() throws IOException {
        return readTag();
    }

    // The rest of the input as raw bytes.
    public r40 rest() {
        r40 bytes = new r40(java.util.Arrays.copyOfRange(buffer, pos, limit));
        pos = limit;
        return bytes;
    }

    // Reads a length-delimited nested message with parser.
    public Object g(x13 parser, au1 registry) throws IOException {
        return parser.a(new jo0(readBytes()), registry);
    }
}
