package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives the name listener the pet's current name (it rebuilds its words when it changes). */
public final class PetCallback implements Function0 {
    public final MascotaOverlay overlay;

    public PetCallback(MascotaOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public Object invoke() {
        return overlay.service.getNombre();
    }
}
