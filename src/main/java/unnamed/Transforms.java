package unnamed;

import java.util.Locale;

import kotlin.jvm.functions.Function1;

/** Small value-to-text transforms; kind 27 writes a byte as two lowercase hex digits. */
public final class Transforms implements Function1 {
    public final int kind;

    public Transforms(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return String.format(Locale.ROOT, "%02x", (Byte) value);
    }
}
