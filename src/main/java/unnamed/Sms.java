/*
 * A parcelable SMS value whose CREATOR is ParcelCreators mode 30 and whose writeToParcel writes
 * message and phone number as numbered fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An SMS barcode value. */
public final class Sms extends ParcelableBase {
    public static final Parcelable.Creator<Sms> CREATOR = new ParcelCreators(30);
    public final String message;
    public final String phoneNumber;

    public Sms(String message, String phoneNumber) {
        this.message = message;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Both strings go between beginObjectHeader and finishObjectHeader, which is given the
        // header returned here; message is field 1, phoneNumber field 2.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, message);
        ParcelWriter.writeString(parcel, 2, phoneNumber);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
