package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Says the music request's reply (kind 0); an empty reply says nothing. */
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
        }
        return Unit.INSTANCE;
    }
}
