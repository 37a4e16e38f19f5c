/*
 * Carries a Wi-Fi network's SSID, password and encryption type across a Parcel, writing them as
 * fields 1 to 3 inside an object header that is opened first and closed last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A Wi-Fi barcode value; encryptionType 1 open, 2 WPA, 3 WEP. */
public final class WifiInfo extends ParcelableBase {
    public static final Parcelable.Creator<WifiInfo> CREATOR = new ParcelCreators(32);
    public final String ssid;
    public final String password;
    public final int encryptionType;

    public WifiInfo(String ssid, String password, int encryptionType) {
        this.ssid = ssid;
        this.password = password;
        this.encryptionType = encryptionType;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, ssid);
        ParcelWriter.writeString(parcel, 2, password);
        // Field 3 is written by hand: a header declaring 4 bytes, then the int itself, which fills
        // exactly those 4 bytes.
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(encryptionType);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
