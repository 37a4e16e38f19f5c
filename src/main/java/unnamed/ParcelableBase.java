package unnamed;

import android.os.Parcelable;

/** Base of the project's parcelables: no special contents (no file descriptors). */
public abstract class ParcelableBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
