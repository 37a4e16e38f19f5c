/*
 * Holds an e-mail value and writes it to a Parcel as four numbered fields inside one object
 * header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** An e-mail barcode value; type is the kind of address (0 unknown, 1 work, 2 home). */
public final class Email extends ParcelableBase {
    public static final Parcelable.Creator<Email> CREATOR = new ParcelCreators(28);
    public final int type;
    public final String address;
    public final String subject;
    public final String body;

    public Email(int type, String address, String subject, String body) {
        this.type = type;
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 has no helper for ints here, so its header is written by hand and then the int
        // itself.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        // The strings take ids 2 to 4, and the header from beginObjectHeader closes the object
        // after them.
        ParcelWriter.writeString(parcel, 2, address);
        ParcelWriter.writeString(parcel, 3, subject);
        ParcelWriter.writeString(parcel, 4, body);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
