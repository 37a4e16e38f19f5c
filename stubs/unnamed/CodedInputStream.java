// Stand-in for the protobuf library's CodedInputStream: tags and nested messages over CodedReader.
package unnamed;

import java.io.IOException;

public final class CodedInputStream extends CodedReader {
    public CodedInputStream(byte[] buffer) {
        super(buffer);
    }

    // The rest of the input as raw bytes.
    public ByteString rest() {
        ByteString bytes = new ByteString(java.util.Arrays.copyOfRange(buffer, pos, limit));
        pos = limit;
        return bytes;
    }

    // Reads a length-delimited nested message with parser.
    public Object readMessage(MessageParser parser, ExtensionRegistryLite registry) throws IOException {
        return parser.parsePartialFrom(new CodedInputStream(readBytes()), registry);
    }
}
