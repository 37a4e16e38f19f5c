package unnamed;

/** An ID3 frame with its four-letter id. */
public abstract class TaggedFrame {
    public final String id;

    public TaggedFrame(String id) {
        this.id = id;
    }
}
