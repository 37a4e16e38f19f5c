// Stand-in for the protobuf library's Parser: mode 17 parses SessionMessage, 1 to 4 the nested messages.
package unnamed;

import java.io.IOException;

public final class MessageParser {
    public final int mode;

    public MessageParser(int mode) {
        this.mode = mode;
    }

    public Object parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (mode) {
            case 17:
                return new SessionMessage(input, registry);
            // The nested messages get the remaining bytes whole, where a generated parser reads
            // them field by field.
            case 1:
                return new ok4(input.rest());
            case 2:
                return new nk4(input.rest());
            case 3:
                return new fk4(input.rest());
            case 4:
                return new lj4(input.rest());
            default:
                throw new IllegalStateException("no message for parser mode " + mode);
        }
    }
}
