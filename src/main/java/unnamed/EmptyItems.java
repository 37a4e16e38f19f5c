package unnamed;

import java.util.Collections;
import java.util.List;

// The shared empty list, under the two names callers use.
public final class EmptyItems {
    public static final List LIST = Collections.emptyList();
    public static final List INSTANCE = LIST;

    private EmptyItems() {
    }
}
