/*
 * Immutable barcode scan result: the symbology format, raw and display text, raw bytes, corner
 * points and a value type, plus one slot for each structured payload kind (email, phone, SMS, URL,
 * Wi-Fi, location, calendar event, contact, driver license). writeToParcel writes every field
 * inside one header-framed object. Each field gets a fixed numeric tag from 1 to 15, so the parcel
 * layout depends on those tags staying stable.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

public final class BarcodeResult extends ParcelableBase {
    /**
     * Creator paired with writeToParcel below for rebuilding instances from a parcel.
     */
    public static final Parcelable.Creator<BarcodeResult> CREATOR = new BarcodeResultCreator(9);
    public final int format;
    public final String rawValue;
    public final String displayValue;
    public final byte[] rawBytes;
    public final Point[] cornerPoints;
    public final int valueType;
    public final Email email;
    public final Phone phone;
    public final Sms sms;
    public final Url url;
    public final WifiInfo wifi;
    public final GeoPoint geoPoint;
    public final CalendarEvent calendarEvent;
    public final ContactInfo contactInfo;
    public final DriverLicense driverLicense;

    public BarcodeResult(int format, String rawValue, String displayValue, byte[] rawBytes, Point[] cornerPoints, int valueType, Email email, Phone phone, Sms sms, Url url, WifiInfo wifi, GeoPoint geoPoint, CalendarEvent calendarEvent, ContactInfo contactInfo, DriverLicense driverLicense) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = displayValue;
        this.rawBytes = rawBytes;
        this.cornerPoints = cornerPoints;
        this.valueType = valueType;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.calendarEvent = calendarEvent;
        this.contactInfo = contactInfo;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The value returned here is passed to finishObjectHeader after the last field, so every
        // field write has to stay between these two calls.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Int fields get an explicit header with tag and the value 4 followed by the raw writeInt,
        // while strings, arrays and parcelables use helpers that write their own header.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.format);
        ParcelWriter.writeString(parcel, 2, this.rawValue);
        ParcelWriter.writeString(parcel, 3, this.displayValue);
        ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
        // The corner points are written as a typed array under tag 5, and the caller's flags are
        // passed through to each element.
        ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, i);
        ParcelWriter.writeHeader(parcel, 6, 4);
        parcel.writeInt(this.valueType);
        // Tags 7 to 15 hold the payload objects in a fixed order, and renumbering any of them
        // changes the wire layout.
        ParcelWriter.writeParcelable(parcel, 7, this.email, i);
        ParcelWriter.writeParcelable(parcel, 8, this.phone, i);
        ParcelWriter.writeParcelable(parcel, 9, this.sms, i);
        ParcelWriter.writeParcelable(parcel, 10, this.url, i);
        ParcelWriter.writeParcelable(parcel, 11, this.wifi, i);
        ParcelWriter.writeParcelable(parcel, 12, this.geoPoint, i);
        ParcelWriter.writeParcelable(parcel, 13, this.calendarEvent, i);
        ParcelWriter.writeParcelable(parcel, 14, this.contactInfo, i);
        ParcelWriter.writeParcelable(parcel, 15, this.driverLicense, i);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
