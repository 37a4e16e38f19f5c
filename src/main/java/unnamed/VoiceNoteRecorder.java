/*
 * Records, stores and shares short voice notes through static state held across calls.
 * startRecording empties the notes folder in the cache directory and starts a MediaRecorder.
 * finishRecording stops it and keeps the file only if it passes size and duration checks.
 * saveVoiceNote instead writes supplied bytes as the current note, and shareVoiceNote sends a
 * content URI for a file to the first installed WhatsApp package. stopRecording discards whatever
 * is in progress, file included.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;

import expo.modules.clowimascota.MascotaService;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

public abstract class VoiceNoteRecorder {

    /**
     * Non-null only while a recording is in progress. Each method that takes it nulls the field
     * before stopping, so a second stop or finish sees null and leaves the recorder alone.
     */
    public static MediaRecorder recorder;
    public static File recordingFile;
    /**
     * Wall-clock start time, set only once start succeeds; finishRecording measures elapsed time
     * from it.
     */
    public static long recordingStartTime;

    public static final List whatsAppPackages;
    /**
     * MIME type of the last note produced, audio/ogg or audio/mp4; shareVoiceNote uses it as the
     * intent type.
     */
    public static String mimeType;

    /**
     * Discards the current note: the recorder is released and the file deleted. Failures of stop
     * or release are ignored, since stop can throw when nothing was recorded yet.
     */
    public static void stopRecording() {
        MediaRecorder mediaRecorder = recorder;

        recorder = null;

        if (mediaRecorder != null) {

            try {
                mediaRecorder.stop();
            } catch (Exception e) {
            }

            try {
                mediaRecorder.release();
            } catch (Exception e) {
            }
        }

        File file = recordingFile;
        if (file != null) {
            file.delete();
        }

        recordingFile = null;

    }

    /**
     * Tries each package in whatsAppPackages order and starts the first one that resolves,
     * returning true. Returns false when none resolves or anything throws, with the reason logged.
     */
    public static boolean shareVoiceNote(Context context, File file, String phoneNumber) {

        phoneNumber.getClass();

        try {

            String authority = context.getPackageName() + ".clowi.notas";

            Uri fromFile = new Uri.Builder().scheme("content").authority(authority).appendPath(file.getName()).build();

            for (String packageName : (List<String>) whatsAppPackages) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND).setType(mimeType).putExtra("android.intent.extra.STREAM", fromFile);

                Appendable sb = new StringBuilder();

                int length = phoneNumber.length();

                // keep only the digits of the phone number for the WhatsApp jid
                for (int i = 0; i < length; i++) {

                    char c = phoneNumber.charAt(i);

                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }

                // The digits-only number becomes the jid extra with a fixed suffix; e.g. +1 (555)
                // 010 gives 1555010 before the suffix.
                Intent intent = shareIntent.putExtra("jid", sb.toString() + "@s.whatsapp.net").setPackage(packageName).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.getClass();

                // Setting the URI as ClipData lets FLAG_GRANT_READ_URI_PERMISSION apply to it, so
                // the receiving app can read the file.
                intent.setClipData(ClipData.newRawUri("nota", fromFile));

                // A null result means this package is not installed or cannot handle the intent,
                // so the next one is tried.
                if (intent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(intent);

                    MascotaService service = MascotaService.instancia;

                    MascotaHelper.appendLog(context, "nota de voz: compartida a " + packageName);

                    return true;
                }
            }

            MascotaService service = MascotaService.instancia;

            MascotaHelper.appendLog(context, "nota de voz: no hay WhatsApp que la reciba");

            return false;
        } catch (Exception e) {
            MascotaService service = MascotaService.instancia;

            Class<?> cls = e.getClass();

            String invocation = e.getMessage();

            MascotaHelper.appendLog(context, "nota de voz: no pude compartir · " + cls.getSimpleName() + ": " + invocation);
            return false;
        }
    }

    /**
     * Returns true once recording has started. Calling stopRecording first throws away any note in
     * progress, and every old file in the notes folder is deleted.
     */
    public static boolean startRecording(Context context) {

        stopRecording();

        try {

            File cacheDir = context.getCacheDir();

            File dir = new File(cacheDir, "notas");

            File fileStartRecording;

            dir.mkdirs();

            File[] files = dir.listFiles();

            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }

            MediaRecorder newRecorder;

            // The Context constructor exists from API 31; older releases use the no-argument one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {

                newRecorder = new MediaRecorder(context);

            } else {

                newRecorder = new MediaRecorder();
            }

            newRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);

            // OGG output and the Opus encoder are available from API 29, so older devices record
            // AAC in an MPEG-4 .m4a file, and mimeType follows that choice.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

                newRecorder.setOutputFormat(MediaRecorder.OutputFormat.OGG);
                newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.OPUS);
                newRecorder.setAudioSamplingRate(48000);

                String sb = "nota_" + System.currentTimeMillis() + ".ogg";

                fileStartRecording = new File(dir, sb);

                mimeType = "audio/ogg";

            } else {
                newRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                newRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

                newRecorder.setAudioSamplingRate(44100);

                String sb = "nota_" + System.currentTimeMillis() + ".m4a";

                File fileNew = new File(dir, sb);

                fileStartRecording = fileNew;

                mimeType = "audio/mp4";
            }

            newRecorder.setAudioChannels(1);
            newRecorder.setAudioEncodingBitRate(32000);

            // Recording ends on its own after 60000 ms, and finishRecording accepts a failed stop
            // only at or past that elapsed time.
            newRecorder.setMaxDuration(60000);

            String invocation = fileStartRecording.getAbsolutePath();
            newRecorder.setOutputFile(invocation);

            RecordingInfoListener infoListener = new RecordingInfoListener();

            newRecorder.setOnInfoListener(infoListener);

            // Kept before prepare, so stopRecording in the catch releases it if prepare or start throws.
            recorder = newRecorder;

            newRecorder.prepare();

            newRecorder.start();

            // The file and start time are set only after start succeeds.
            recordingFile = fileStartRecording;
            recordingStartTime = System.currentTimeMillis();

            MascotaService service = MascotaService.instancia;

            MascotaHelper.appendLog(context, "nota de voz: grabando");
            return true;
        } catch (Exception e) {

            MascotaService service = MascotaService.instancia;

            Class<?> cls2 = e.getClass();

            String invocation2 = e.getMessage();

            MascotaHelper.appendLog(context, "nota de voz: no pude grabar · " + cls2.getSimpleName() + ": " + invocation2);
            stopRecording();
            return false;
        }
    }

    /**
     * Writes supplied bytes as the current note, an .ogg file in the notes folder, which is
     * emptied first, and returns it. On failure it logs and returns null. Any recording in
     * progress is discarded first.
     */
    public static File saveVoiceNote(Context context, byte[] bytes) {

        stopRecording();

        File file;

        FileOutputStream fileOutputStream;

        try {

            File cacheDir = context.getCacheDir();

            String sb = "chloe_" + System.currentTimeMillis() + ".ogg";

            File dir = new File(cacheDir, "notas");

            dir.mkdirs();

            File[] files = dir.listFiles();

            if (files != null) {
                for (File oldFile : files) {
                    oldFile.delete();
                }
            }

            file = new File(dir, sb);

            fileOutputStream = new FileOutputStream(file);
        } catch (Exception e) {
            Class<?> cls = e.getClass();

            MascotaService service = MascotaService.instancia;

            MascotaHelper.appendLog(context, "nota de voz de Clowi: no pude guardarla · " + cls.getSimpleName());

            return null;
        }

        try {

            fileOutputStream.write(bytes);

        } catch (Throwable finalThrowable) {
            // closeFinally closes the stream and attaches any close failure to the write failure.
            // That failure is then rethrown and, as an Exception, logged with null returned.
            try {

                CloseableKt.closeFinally(fileOutputStream, finalThrowable);

                throw finalThrowable;
            } catch (Exception e) {
                Class<?> cls = e.getClass();

                MascotaService service = MascotaService.instancia;

                MascotaHelper.appendLog(context, "nota de voz de Clowi: no pude guardarla · " + cls.getSimpleName());

                return null;
            }
        }

        try {

            fileOutputStream.close();

            // State changes only after close succeeds, so a failed save leaves recordingFile null
            // from the stopRecording call above.
            mimeType = "audio/ogg";

            recordingFile = file;

            MascotaService service = MascotaService.instancia;

            MascotaHelper.appendLog(context, "nota de voz de Clowi: lista, " + bytes.length / 1024 + " KB");

            return file;
        } catch (Exception e) {
            Class<?> cls = e.getClass();

            MascotaService service = MascotaService.instancia;

            MascotaHelper.appendLog(context, "nota de voz de Clowi: no pude guardarla · " + cls.getSimpleName());

            return null;
        }
    }

    /**
     * Stops the recording and returns its file, or deletes it and returns null when the note is
     * unusable: missing, under 1000 bytes, shorter than 800 ms, or with a failed stop before 60000
     * ms. Example: a stop that fails at 61000 ms with 300 KB written keeps the file, while a clean
     * stop at 500 ms is discarded.
     */
    public static File finishRecording(Context context) {

        MediaRecorder mediaRecorder = recorder;
        recorder = null;
        boolean ok = true;

        if (mediaRecorder != null) {

            try {
                mediaRecorder.stop();
            } catch (Exception e) {
                ok = false;
            }

            try {
                mediaRecorder.release();
            } catch (Exception e) {
            }
        }

        File file2 = recordingFile;
        long atual = System.currentTimeMillis();
        long elapsed = atual - recordingStartTime;

        boolean isNotValid = false;

        if (file2 != null) {

            boolean exists = file2.exists();

            if (!exists || file2.length() < 1000) {
                isNotValid = true;
            }

            boolean isEnough = ok;

            // a failed stop is only accepted once the maximum duration was reached
            if ((isEnough ? 1 : 0) == 0 && elapsed < 60000) {
                isNotValid = true;
            }
        } else {
            isNotValid = true;
        }

        // Notes that are too short are rejected here even if the file passed. The log shows the
        // elapsed ms and the bytes, 0 when there is no file.
        if (isNotValid || elapsed < 800) {
            MascotaService service = MascotaService.instancia;

            long lengthSaved = file2 == null ? 0L : file2.length();

            File fileFinishRecording = null;

            MascotaHelper.appendLog(context, "nota de voz: quedó vacía (" + elapsed + " ms, " + lengthSaved + " bytes)");

            if (file2 != null) {
                file2.delete();
                fileFinishRecording = null;
            }

            recordingFile = fileFinishRecording;

            return null;
        }

        MascotaService service = MascotaService.instancia;

        MascotaHelper.appendLog(context, "nota de voz: grabada " + elapsed / 1000 + " s, " + file2.length() / 1024 + " KB");
        // The kept file stays in recordingFile for sharing. Seconds are truncated, so 5999 ms logs
        // as 5 s.
        return file2;
    }

    static {

        // The order sets preference: the first package that resolves in shareVoiceNote receives
        // the note.
        List listD = CollectionsKt.listOf(new String[]{"com.whatsapp", "com.whatsapp.w4b"});

        whatsAppPackages = listD;

        mimeType = "audio/ogg";
    }
}
