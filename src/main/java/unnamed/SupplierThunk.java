package unnamed;

import java.util.function.Supplier;
import java.util.regex.Pattern;

/** Lazy initializers by kind. 5: the pattern splitting a "bytes from-to/total" range header. */
public final class SupplierThunk implements Supplier<Object> {
    public final int kind;

    public SupplierThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return Pattern.compile("[-/ ]");
            default:
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
