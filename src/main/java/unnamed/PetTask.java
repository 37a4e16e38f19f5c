package unnamed;

/** A posted step of the pet; kind 5 opens the voice call (after it came back on hearing its name). */
public final class PetTask implements Runnable {
    public final MascotaOverlay overlay;
    public final int kind;

    public PetTask(MascotaOverlay overlay, int kind) {
        this.overlay = overlay;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5 && !overlay.released) {
            overlay.startCall();
        }
    }
}
