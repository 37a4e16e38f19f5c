/*
 * Decodes objects from a parcel. read() checks the object header, then walks the field headers,
 * each giving a 16-bit id and a size. It stores the values of known ids in a 16-slot array and
 * skips to the end of each field. The kind decides both how each field is read and which class the
 * collected values build. Nested objects recurse with a new kind and take the field's end as their
 * limit, so a child cannot read past its parent's field.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what ParcelWriter wrote. kind 9: BarcodeResult, 14: ParcelableResult,
 * 27: StringPairParcelable, 28-36: the barcode's values in fields 7-15 (Email, Phone, Sms, Url,
 * WifiInfo, GeoPoint, CalendarEvent, ContactInfo, DriverLicense), 37-38: the result's fields 2-3
 * (StatusDetails, ExtraData). Unknown field ids are skipped.
 */
public class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // The top-level object may run up to the end of the parcel's data.
        return read(parcel, parcel.dataSize());
    }

    /** Reads an object that must end by limit: the parcel's end, or the end of the field holding it. */
    private Object read(Parcel parcel, int limit) {
        int end = readObjectEnd(parcel, limit);
        // Sixteen slots cover ids 0-15, the largest any kind uses; higher ids are read past
        // without being kept.
        Object[] values = new Object[16];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = readSize(parcel, header);
            int dataStart = parcel.dataPosition();
            if (id < values.length) {
                values[id] = readField(parcel, id, dataStart + size);
            }
            // Jumping to the field's end skips unknown ids and any bytes a reader left unread, so
            // the next header is read at its true start.
            parcel.setDataPosition(dataStart + size);
        }
        // A field size that reaches past end leaves the position beyond it, and that fails here.
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        // Fields that never appeared stay null, so the built objects get null strings and 0 ints
        // for them.
        switch (kind) {
            case 9:
                return new BarcodeResult(intOf(values[1]), (String) values[2], (String) values[3], (byte[]) values[4],
                        (Point[]) values[5], intOf(values[6]), (Email) values[7], (Phone) values[8], (Sms) values[9],
                        (Url) values[10], (WifiInfo) values[11], (GeoPoint) values[12], (CalendarEvent) values[13],
                        (ContactInfo) values[14], (DriverLicense) values[15]);
            case 14:
                return new ParcelableResult(intOf(values[1]), (StatusDetails) values[2], (ExtraData) values[3]);
            case 28:
                return new Email(intOf(values[1]), (String) values[2], (String) values[3], (String) values[4]);
            case 29:
                return new Phone(intOf(values[1]), (String) values[2]);
            case 30:
                return new Sms((String) values[1], (String) values[2]);
            case 31:
                return new Url((String) values[1], (String) values[2]);
            case 32:
                return new WifiInfo((String) values[1], (String) values[2], intOf(values[3]));
            case 33:
                // Missing coordinates become 0.0 instead of failing when unboxing null.
                return new GeoPoint(values[1] == null ? 0 : (Double) values[1], values[2] == null ? 0 : (Double) values[2]);
            case 34:
                return new CalendarEvent((String) values[1], (String) values[2], (String) values[3], (String) values[4], (String) values[5]);
            case 35:
                return new ContactInfo((String) values[1], (String) values[2], (String) values[3], (String) values[4], (String) values[5]);
            case 36:
                return new DriverLicense((String) values[1], (String) values[2], (String) values[3], (String) values[4], (String) values[5]);
            case 37:
                return new StatusDetails(intOf(values[1]), (String) values[2]);
            case 38:
                return new ExtraData((String) values[1]);
            // Kind 27 and any unlisted kind land here: field 2 is the subtitle and field 3 the
            // title.
            default:
                StringPairParcelable pair = new StringPairParcelable();
                pair.subtitle = (String) values[2];
                pair.title = (String) values[3];
                return pair;
        }
    }

    private Object readField(Parcel parcel, int id, int limit) {
        if (kind == 27) {
            return id == 2 || id == 3 ? parcel.readString() : null;
        }
        if (kind == 14) {
            // Fields 2 and 3 nest as kinds 37 and 38 and are read within this field's bounds.
            return id == 1 ? (Object) parcel.readInt() : id == 2 || id == 3 ? new ParcelCreators(id + 35).read(parcel, limit) : null;
        }
        if (kind == 33) {
            return id == 1 || id == 2 ? (Object) parcel.readDouble() : null;
        }
        if (kind > 27) {
            // strings, but for the type of an email or phone, the status code and the wifi's encryption type
            boolean number = kind == 32 ? id == 3 : id == 1 && (kind == 28 || kind == 29 || kind == 37);
            // For example, kind 32 field 3 is read as an int, kind 32 field 1 as a string, and ids
            // above 5 are skipped as null.
            return number ? (Object) parcel.readInt() : id >= 1 && id <= 5 ? parcel.readString() : null;
        }
        switch (id) {
            case 1:
            case 6:
                return parcel.readInt();
            case 2:
            case 3:
                return parcel.readString();
            case 4:
                return parcel.createByteArray();
            case 5:
                return parcel.createTypedArray(Point.CREATOR);
            default:
                // Ids 7-15 map to kinds 28-36, so field 7 becomes kind 28 (Email); id 0 gives
                // null.
                return id >= 7 ? new ParcelCreators(id + 21).read(parcel, limit) : null;
        }
    }

    private static int intOf(Object value) {
        // An int field that is absent reads as 0.
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public Object[] newArray(int size) {
        // Array types follow the same kind table as read(), with 27 and unknown kinds giving
        // StringPairParcelable.
        switch (kind) {
            case 9:
                return new BarcodeResult[size];
            case 14:
                return new ParcelableResult[size];
            case 28:
                return new Email[size];
            case 29:
                return new Phone[size];
            case 30:
                return new Sms[size];
            case 31:
                return new Url[size];
            case 32:
                return new WifiInfo[size];
            case 33:
                return new GeoPoint[size];
            case 34:
                return new CalendarEvent[size];
            case 35:
                return new ContactInfo[size];
            case 36:
                return new DriverLicense[size];
            case 37:
                return new StatusDetails[size];
            case 38:
                return new ExtraData[size];
            default:
                return new StringPairParcelable[size];
        }
    }

    /** Checks the object header (id 20293) and returns where the object's fields end. */
    private static int readObjectEnd(Parcel parcel, int limit) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        // The first test catches int overflow from a huge size. The second keeps a nested object
        // inside its parent's field or inside the parcel.
        if (end < parcel.dataPosition() || end > limit) {
            throw new IllegalArgumentException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    private static int readSize(Parcel parcel, int header) {
        // A high half of 0xFFFF means the size follows as its own int; otherwise the high 16 bits
        // are the size, so header 0x00080002 is field 2 with 8 bytes.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }
}
