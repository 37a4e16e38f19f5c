package unnamed;

import android.media.MediaRecorder;

import expo.modules.clowimascota.MascotaService;

/** Notes in the log when a voice note reaches its one-minute maximum (the recorder stops itself). */
public final class RecordingInfoListener implements MediaRecorder.OnInfoListener {
    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        MascotaService service = MascotaService.instancia;
        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && service != null) {
            MascotaHelper.appendLog(service, "nota de voz: llegó al minuto");
        }
    }
}
