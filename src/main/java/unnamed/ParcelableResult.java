/*
 * Parcelable holding an int code and two nested parcelables, written by writeToParcel as a
 * header-framed object with tags 1 to 3.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableResult extends ParcelableBase {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelableResultCreator(14);
    public final int code;
    public final StatusDetails details;
    public final ExtraData status;

    public ParcelableResult(int code, StatusDetails details, ExtraData status) {
        this.code = code;
        this.details = details;
        this.status = status;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int beginObjectHeader = ParcelWriter.beginObjectHeader(dest, 20293);
        // The tag 1 header comes before the raw int, and writeParcelable writes the headers for
        // tags 2 and 3 itself, with flags passed through.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(this.code);
        ParcelWriter.writeParcelable(dest, 2, this.details, flags);
        ParcelWriter.writeParcelable(dest, 3, this.status, flags);
        ParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }
}
