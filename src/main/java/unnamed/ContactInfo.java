/*
 * Holds the five text fields of a contact card and writes them into a Parcel as numbered fields
 * inside an object header. CREATOR is the shared ParcelCreators instance used to read them back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A contact card barcode value. */
public final class ContactInfo extends ParcelableBase {
    public static final Parcelable.Creator<ContactInfo> CREATOR = new ParcelCreators(35);
    public final String name;
    public final String organization;
    public final String title;
    public final String phone;
    public final String email;

    public ContactInfo(String name, String organization, String title, String phone, String email) {
        this.name = name;
        this.organization = organization;
        this.title = title;
        this.phone = phone;
        this.email = email;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The header is opened before any field and closed after the last one. finishObjectHeader
        // gets back the value that beginObjectHeader returned.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each string goes under its own field id, 1 to 5 in constructor order, and each value is
        // passed to ParcelWriter as it stands.
        ParcelWriter.writeString(parcel, 1, name);
        ParcelWriter.writeString(parcel, 2, organization);
        ParcelWriter.writeString(parcel, 3, title);
        ParcelWriter.writeString(parcel, 4, phone);
        ParcelWriter.writeString(parcel, 5, email);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
