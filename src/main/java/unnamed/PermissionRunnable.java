package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import expo.modules.kotlin.Promise;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * An async module step that needs a permission first. Kind 5 is grabarNota: with the microphone
 * permission it starts a voice note (VoiceNoteRecorder) and resolves {"archivo": its path,
 * "error": ""}; without it, or when the recorder fails, {"archivo": "", "error": why}.
 */
public final class PermissionRunnable implements Runnable {
    public final Promise promise;
    public final int kind;
    public final Context context;

    public PermissionRunnable(Promise promise, int kind, Context context) {
        this.promise = promise;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        Map<String, Object> result = new HashMap<>();
        String error = "";
        if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            error = "Falta el permiso del micrófono.";
        } else if (!VoiceNoteRecorder.startRecording(context)) {
            error = "No pude usar el micrófono.";
        }
        File file = VoiceNoteRecorder.recordingFile;
        result.put("archivo", error.isEmpty() && file != null ? file.getAbsolutePath() : "");
        result.put("error", error);
        promise.resolve(result);
    }
}
