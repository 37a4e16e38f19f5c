/*
 * A single shared Kotlin Function1 that returns its argument unchanged; the private constructor
 * leaves INSTANCE as the only instance.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

// The function that returns its argument.
public final class Identity implements Function1<Object, Object> {
    public static final Identity INSTANCE = new Identity();

    private Identity() {
    }

    @Override
    public Object invoke(Object value) {
        return value;
    }
}
