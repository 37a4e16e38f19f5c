package unnamed;

/** Reads a ParcelableResult back from a parcel (ParcelCreators kind 14). */
public final class ParcelableResultCreator extends ParcelCreators {
    public ParcelableResultCreator(int kind) {
        super(kind);
    }
}
