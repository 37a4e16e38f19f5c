// Stand-in for an obfuscated protobuf builder of the nested messages ok4 (l, h) and nk4 (k, g): merging appends raw bytes, as protobuf merges concatenated messages.
package unnamed;

public final class pj4 extends MessageLiteBuilder {
    public final int mode;
    public Object Y;
    private ByteString body = ByteString.EMPTY;

    public pj4(int mode) {
        this.mode = mode;
    }

    public void l(ok4 message) {
        body = body.concat(message.body);
    }

    public ok4 h() {
        return new ok4(body);
    }

    public void k(nk4 message) {
        body = body.concat(message.body);
    }

    public nk4 g() {
        return new nk4(body);
    }
}
