/*
 * Holds a calendar event's five text fields and writes them into a Parcel as string fields
 * numbered 1 to 5. CREATOR is the Parcelable creator that Android looks up by that field name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A calendar event barcode value; start and end as the barcode wrote them. */
public final class CalendarEvent extends ParcelableBase {
    public static final Parcelable.Creator<CalendarEvent> CREATOR = new ParcelCreators(34);
    public final String summary;
    public final String description;
    public final String location;
    public final String start;
    public final String end;

    /**
     * Start and end are stored as the given strings; nothing here parses or checks them.
     */
    public CalendarEvent(String summary, String description, String location, String start, String end) {
        this.summary = summary;
        this.description = description;
        this.location = location;
        this.start = start;
        this.end = end;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value beginObjectHeader returns must go to finishObjectHeader after the last field
        // is written, so every field write stays between these two calls.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, summary);
        ParcelWriter.writeString(parcel, 2, description);
        ParcelWriter.writeString(parcel, 3, location);
        ParcelWriter.writeString(parcel, 4, start);
        ParcelWriter.writeString(parcel, 5, end);
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
