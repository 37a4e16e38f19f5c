// The reply to a confirmed "tocar" tap (kind 1): tells the user whether the button was tapped.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TapReply implements Function1 {
    public final MascotaEventHandler onReply;
    public final int kind;
    public final String label;

    public TapReply(MascotaEventHandler onReply, int kind, String label) {
        this.onReply = onReply;
        this.kind = kind;
        this.label = label;
    }

    /** tapped is the Boolean the accessibility search ends with. */
    @Override
    public Object invoke(Object tapped) {
        onReply.invoke(Boolean.TRUE.equals(tapped)
                ? "Listo, toqué «" + label + "»."
                : "No encontré «" + label + "» en la pantalla.");
        return Unit.INSTANCE;
    }
}
