/*
 * Collects notification fields in public fields and turns them into a platform Notification only
 * when build() runs. A template Notification holds the icon, timestamp and flag bits, which are
 * carried into the result. Actions are built as they are added and attached in that order. On API
 * 26+ the builder is tied to channelId.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/**
 * A small notification builder: the fields are set directly and build() turns them into a
 * Notification on the given channel. notification carries the icon and the flags.
 */
public final class NoticeBuilder {
    /** Longest text a notification keeps, as the platform builder caps it. */
    public static final int MAX_TEXT = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean silent;
    public int priority;
    public final List<Notification.Action> actions = new ArrayList<>();

    public NoticeBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken when this builder is made, not when build() runs.
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence limitText(CharSequence text) {
        // Null and texts up to the cap pass through unchanged; a 6000-char text is cut to its
        // first 5120 chars.
        if (text == null || text.length() <= MAX_TEXT) {
            return text;
        }
        return text.subSequence(0, MAX_TEXT);
    }

    /** Sets or clears a Notification.FLAG_* bit (2 is FLAG_ONGOING_EVENT). */
    public void setFlag(int mask, boolean on) {
        notification.flags = on ? notification.flags | mask : notification.flags & ~mask;
    }

    public void addAction(int icon, PendingIntent intent, CharSequence title) {
        // An icon id of 0 gives an action with no icon.
        actions.add(new Notification.Action.Builder(icon == 0 ? null : Icon.createWithResource(context, icon), title, intent).build());
    }

    @SuppressWarnings("deprecation")
    public Notification build() {
        Notification.Builder b = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        b.setSmallIcon(notification.icon)
                .setWhen(notification.when)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setPriority(priority);
        if (silent) {
            b.setSound(null).setVibrate(null);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Silent notifications go into their own group, where only a summary may alert, so
                // these members make no sound.
                b.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY).setGroup(channelId + "_silent");
            }
        }
        for (Notification.Action action : actions) {
            b.addAction(action);
        }
        Notification built = b.build();
        // The flags are OR-ed in after build, so the builder's own flags stay and the bits set
        // here, such as ongoing, are added.
        built.flags |= notification.flags;
        return built;
    }
}
