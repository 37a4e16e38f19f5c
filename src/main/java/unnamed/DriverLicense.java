/*
 * Holds five licence text fields and writes them to a Parcel as numbered fields inside one object
 * header, which CREATOR from ParcelCreators reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A driver licence (AAMVA) barcode value. */
public final class DriverLicense extends ParcelableBase {
    public static final Parcelable.Creator<DriverLicense> CREATOR = new ParcelCreators(36);
    public final String documentType;
    public final String firstName;
    public final String lastName;
    public final String licenseNumber;
    public final String expiryDate;

    public DriverLicense(String documentType, String firstName, String lastName, String licenseNumber, String expiryDate) {
        this.documentType = documentType;
        this.firstName = firstName;
        this.lastName = lastName;
        this.licenseNumber = licenseNumber;
        this.expiryDate = expiryDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned header value must be passed to finishObjectHeader after the last field, so
        // every field write sits between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field ids 1 to 5 follow constructor order, and the reading side must use the same ids.
        ParcelWriter.writeString(parcel, 1, documentType);
        ParcelWriter.writeString(parcel, 2, firstName);
        ParcelWriter.writeString(parcel, 3, lastName);
        ParcelWriter.writeString(parcel, 4, licenseNumber);
        ParcelWriter.writeString(parcel, 5, expiryDate);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
