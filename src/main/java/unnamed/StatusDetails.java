/*
 * Writes a status code and its message into a Parcel as a header-framed object. Field 1 is the
 * status code, written raw after its own header; field 2 is the message. finishObjectHeader must
 * run after the last field with the value beginObjectHeader returned, so that the object header
 * closes around both fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The status part of a ParcelableResult: a status code and its message. */
public final class StatusDetails extends ParcelableBase {
    public static final Parcelable.Creator<StatusDetails> CREATOR = new ParcelCreators(37);
    public final int statusCode;
    public final String statusMessage;

    public StatusDetails(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(statusCode);
        ParcelWriter.writeString(parcel, 2, statusMessage);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
