/*
 * Carries a title and a URL across a Parcel: writeToParcel writes them as string fields 1 and 2
 * inside an object header that is opened first and closed last.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A URL bookmark barcode value. */
public final class Url extends ParcelableBase {
    public static final Parcelable.Creator<Url> CREATOR = new ParcelCreators(31);
    public final String title;
    public final String url;

    public Url(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned header position must be handed back to finishObjectHeader after every field
        // is written.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, title);
        ParcelWriter.writeString(parcel, 2, url);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
