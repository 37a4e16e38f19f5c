/*
 * Holds the data of one notification action: icon, title limited by NoticeBuilder.limitText,
 * intent, extras, remote inputs and two flags. A null extras Bundle is replaced with an empty one,
 * so extras is never null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    public int iconResId;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public final RemoteInputData[] remoteInputs;
    public final boolean showsUserInterface;
    public final CharSequence title;

    public NotificationAction(IconCompat iconCompat, CharSequence title, PendingIntent pendingIntent, Bundle extras, RemoteInputData[] remoteInputData, boolean showsUserInterface, boolean allowGeneratedReplies) {
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // A stored type of -1 is resolved first; any resolved type other than 2 leaves
            // iconResId at 0.
            int type = iconCompat.a;
            // Resource icons keep their id.
            if ((type == -1 ? IconTypeResolver.resolve(iconCompat.b) : type) == 2) {
                this.iconResId = iconCompat.c();
            }
        }
        this.title = NoticeBuilder.limitText(title);
        this.actionIntent = pendingIntent;
        this.extras = extras == null ? new Bundle() : extras;
        this.remoteInputs = remoteInputData;
        this.showsUserInterface = showsUserInterface;
        this.allowGeneratedReplies = allowGeneratedReplies;
    }
}
