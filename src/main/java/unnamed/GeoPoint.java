/*
 * Writes a latitude and longitude to a Parcel as one object with a header, holding two numbered
 * double fields; CREATOR is the Parcelable creator for the type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A geographic point barcode value. */
public final class GeoPoint extends ParcelableBase {
    public static final Parcelable.Creator<GeoPoint> CREATOR = new ParcelCreators(33);
    public final double lat;
    public final double lng;

    public GeoPoint(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Field 1 is lat and field 2 is lng, each declared with size 8, the byte size of a double.
        ParcelWriter.writeHeader(parcel, 1, 8);
        parcel.writeDouble(lat);
        ParcelWriter.writeHeader(parcel, 2, 8);
        parcel.writeDouble(lng);
        // Closes the object header opened above, at the position it returned.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
