/*
 * Wraps one Bundle so it can cross a binder: writeToParcel writes the bundle, and CREATOR reads it
 * back into a new instance using this class's loader.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Media metadata sent over a binder: a Bundle of metadata keys and values. */
public final class MetadataParcel implements Parcelable {
    public static final Parcelable.Creator<MetadataParcel> CREATOR = new Parcelable.Creator<MetadataParcel>() {
        @Override
        public MetadataParcel createFromParcel(Parcel parcel) {
            // The loader is handed to the read Bundle so that Parcelable values stored inside it
            // can be resolved.
            return new MetadataParcel(parcel.readBundle(MetadataParcel.class.getClassLoader()));
        }

        @Override
        public MetadataParcel[] newArray(int size) {
            return new MetadataParcel[size];
        }
    };

    public final Bundle bundle;

    public MetadataParcel(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
