package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairParcelable extends ParcelableBase {
    public static final Parcelable.Creator<StringPairParcelable> CREATOR = new ParcelCreators(27);
    public String subtitle;
    public String title;

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader's returned position is needed by finishObjectHeader to complete the header.
        int headerPosition = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Fields are written with ids 2 and 3; a reader must use the same ids.
        ParcelWriter.writeString(parcel, 2, this.subtitle);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
