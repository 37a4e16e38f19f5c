package unnamed;

import expo.modules.clowimascota.MascotaService;

/**
 * Two minutes after a voice recording started: if that same recording is still waiting to be
 * sent (pendingSince unchanged), it is dropped and the user told.
 */
public final class RecordingTimeout implements Runnable {
    public final long startedAt;
    public final MascotaService service;
    public final MascotaEventHandler hablar;

    public RecordingTimeout(long startedAt, MascotaService service, MascotaEventHandler hablar) {
        this.startedAt = startedAt;
        this.service = service;
        this.hablar = hablar;
    }

    @Override
    public void run() {
        if (AssistantActions.pendingSince != startedAt) {
            return;
        }
        AssistantActions.pendingSince = 0L;
        VoiceNoteRecorder.stopRecording();
        service.setActiva(false);
        hablar.invoke("Se acabó el tiempo de la nota de voz. Pídemela otra vez si quieres.");
    }
}
