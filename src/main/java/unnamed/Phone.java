package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A phone barcode value; type is the kind of number (0 unknown, 1 work, 2 home, 3 fax, 4 mobile). */
public final class Phone extends ParcelableBase {
    public static final Parcelable.Creator<Phone> CREATOR = new ParcelCreators(29);
    public final int type;
    public final String number;

    public Phone(int type, String number) {
        this.type = type;
        this.number = number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelWriter.writeString(parcel, 2, number);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
