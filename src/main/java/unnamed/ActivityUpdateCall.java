package unnamed;

import android.app.PendingIntent;

// The work of an activity-updates request: deliver updates for request to the pending intent.
public final class ActivityUpdateCall {
    public final ActivityRequest request;
    public final int kind;
    public final PendingIntent pendingIntent;

    public ActivityUpdateCall(ActivityRequest request, int kind, PendingIntent pendingIntent) {
        this.request = request;
        this.kind = kind;
        this.pendingIntent = pendingIntent;
    }
}
