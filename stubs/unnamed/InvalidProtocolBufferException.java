// Stand-in for the protobuf library's InvalidProtocolBufferException: unfinishedMessage is the message parsed so far.
package unnamed;

public final class InvalidProtocolBufferException extends ParseException {
    public AbstractMessageLite unfinishedMessage;

    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
