package unnamed;

import java.io.IOException;

// Malformed protobuf input; carries the message as far as it was parsed.
public class ParseException extends IOException {
    public Object partialMessage;

    public ParseException(String message) {
        super(message);
    }
}
