/*
 * Wraps one string and writes it to a Parcel as field 1 inside an object header, which CREATOR
 * reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Extra data returned with a ParcelableResult, as text. */
public final class ExtraData extends ParcelableBase {
    public static final Parcelable.Creator<ExtraData> CREATOR = new ParcelCreators(38);
    public final String data;

    public ExtraData(String data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Every field write must sit between beginObjectHeader and finishObjectHeader.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, data);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
