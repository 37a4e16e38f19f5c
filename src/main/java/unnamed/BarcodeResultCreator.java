package unnamed;

/** Reads a BarcodeResult back from a parcel (ParcelCreators kind 9). */
public final class BarcodeResultCreator extends ParcelCreators {
    public BarcodeResultCreator(int kind) {
        super(kind);
    }
}
