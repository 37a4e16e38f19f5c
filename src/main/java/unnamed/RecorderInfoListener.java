package unnamed;

import android.media.MediaRecorder;

import expo.modules.clowimascota.MinutaService;

/**
 * When a minutes segment reaches its 25 s maximum, it is closed and the next one opened, so the
 * take goes on in consecutive files.
 */
public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
    public final MinutaService service;
    public final MediaRecorder recorder;

    public RecorderInfoListener(MinutaService service, MediaRecorder recorder) {
        this.service = service;
        this.recorder = recorder;
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra) {
        if (what != MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
            return;
        }
        // Only the recorder that is still current rolls over; a late event from an old one is ignored.
        synchronized (service) {
            if (service.getGrabadora() != recorder) {
                return;
            }
            service.detenerGrabacion();
            service.iniciarGrabacion();
        }
    }
}
