// Stand-in for the protobuf library's InvalidProtocolBufferException: x is the message parsed so far.
package unnamed;

public final class tw2 extends ParseException {
    public p1 x;

    public tw2(String message) {
        super(message);
    }
}
