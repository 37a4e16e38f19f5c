package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Says the music request's reply (kind 0). An empty reply (a player took it) says nothing; in a call
 * it leaves the music pending, so she hangs up at her next turn to listen.
 */
public final class MusicResultCallback implements Function1 {
    public final int kind;
    public final MascotaEventHandler hablar;

    public MusicResultCallback(int kind, MascotaEventHandler hablar) {
        this.kind = kind;
        this.hablar = hablar;
    }

    @Override
    public Object invoke(Object reply) {
        String text = reply == null ? "" : reply.toString();
        if (!text.isEmpty()) {
            hablar.invoke(text);
        } else if (hablar.overlay.voiceSession != null) {
            hablar.overlay.musicPending = true;
            hablar.overlay.musicHint = "Te dejo con tu música. Tócame si me necesitas.";
        }
        return Unit.INSTANCE;
    }
}
