// Stand-in for the protobuf library's InvalidProtocolBufferException: x is the message parsed so far.
package unnamed;

public final class InvalidProtocolBufferException extends ParseException {
    public AbstractMessageLite x;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
