package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of three arguments, such as a bubble prompt (text, option, action). */
public interface TriFunction extends Function3<Object, Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second, Object third);
}
