/*
 * Checks that a ConstructorInvoker built with a bound value puts that value in front of each
 * call's arguments, so callers pass only the remaining ones. With the last setting 0 and a
 * three-parameter constructor, the trailing Void parameter receives null and shows up as "/null"
 * in the built text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class LibReflectTest {
    public static final class Made {
        final String text;

        public Made(StringBuilder bound, String text) {
            // Both constructors join their arguments into text so the test can read exactly which
            // values arrived and in what order.
            this.text = bound + text;
        }

        public Made(StringBuilder bound, String text, Void marker) {
            this.text = bound + text + "/" + marker;
        }
    }

    @Test
    public void boundConstructorTakesOnlyTheCallArguments() throws Exception {
        StringBuilder bound = new StringBuilder("a-");
        ConstructorInvoker plain = new ConstructorInvoker(
                Made.class.getConstructor(StringBuilder.class, String.class), bound, 1);
        assertEquals("a-b", ((Made) plain.call(new Object[] {"b"})).text);
        // Passing the bound value again gives the two-parameter constructor one argument too many,
        // which ends in IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> plain.call(new Object[] {bound, "b"}));

        ConstructorInvoker hidden = new ConstructorInvoker(
                Made.class.getConstructor(StringBuilder.class, String.class, Void.class), bound, 0);
        assertEquals("a-c/null", ((Made) hidden.call(new Object[] {"c"})).text);
    }
}
