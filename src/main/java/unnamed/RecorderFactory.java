package unnamed;

import android.content.Context;
import android.media.MediaRecorder;

/** API 31+ MediaRecorder bound to a context (the no-argument constructor is deprecated there). */
public final class RecorderFactory {
    private RecorderFactory() {
    }

    public static MediaRecorder create(Context context) {
        return new MediaRecorder(context);
    }
}
