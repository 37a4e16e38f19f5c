package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads back what ParcelWriter wrote. kind 9: BarcodeResult, 14: ParcelableResult,
 * 27: StringPairParcelable. Unknown field ids are skipped; so are nested parcelables (the typed
 * barcode values, the result's details and status), which come back null.
 */
public class ParcelCreators implements Parcelable.Creator {
    public final int kind;

    public ParcelCreators(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = readObjectEnd(parcel);
        Object[] values = new Object[16];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            int size = readSize(parcel, header);
            int dataStart = parcel.dataPosition();
            if (id < values.length) {
                values[id] = readField(parcel, id);
            }
            parcel.setDataPosition(dataStart + size);
        }
        if (parcel.dataPosition() != end) {
            throw new IllegalStateException("Overread allowed size end=" + end);
        }
        switch (kind) {
            case 9:
                return new BarcodeResult(intOf(values[1]), (String) values[2], (String) values[3], (byte[]) values[4],
                        (Point[]) values[5], intOf(values[6]), null, null, null, null, null, null, null, null, null);
            case 14:
                return new ParcelableResult(intOf(values[1]), null, null);
            default:
                StringPairParcelable pair = new StringPairParcelable();
                pair.subtitle = (String) values[2];
                pair.title = (String) values[3];
                return pair;
        }
    }

    private Object readField(Parcel parcel, int id) {
        if (kind == 27) {
            return id == 2 || id == 3 ? parcel.readString() : null;
        }
        if (kind == 14) {
            return id == 1 ? (Object) parcel.readInt() : null;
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
                return null;
        }
    }

    private static int intOf(Object value) {
        return value == null ? 0 : (Integer) value;
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 9:
                return new BarcodeResult[size];
            case 14:
                return new ParcelableResult[size];
            default:
                return new StringPairParcelable[size];
        }
    }

    /** Checks the object header (id 20293) and returns where the object's fields end. */
    private static int readObjectEnd(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        if ((header & 0xFFFF) != 20293) {
            throw new IllegalArgumentException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = parcel.dataPosition() + size;
        if (end < parcel.dataPosition() || end > parcel.dataSize()) {
            throw new IllegalArgumentException("Size read is invalid start=" + parcel.dataPosition() + " end=" + end);
        }
        return end;
    }

    private static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
    }
}
