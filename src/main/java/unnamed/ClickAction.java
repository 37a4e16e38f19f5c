package unnamed;

import kotlin.jvm.functions.Function0;

/** An action with no arguments: a button tap, a delayed step or a lazy value. */
public interface ClickAction extends Function0<Object> {
    @Override
    Object invoke();
}
