/*
 * Fills %s placeholders even when an argument's toString throws. lenientFormat copies the template
 * piece by piece and formats each argument through lenientToString. lenientToString logs the
 * failure and returns a marker string instead of propagating it.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class Formats {
    public static String lenientFormat(String template, Object... args) {
        // The capacity is only a sizing guess of 16 characters per argument; the builder grows
        // past it when needed.
        StringBuilder sb = new StringBuilder(template.length() + (args.length * 16));
        int argIndex = 0;
        int templateStart = 0;
        // Stops when the arguments run out or no %s remains; any surplus %s is copied literally by
        // the append after the loop.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            sb.append(template, templateStart, placeholderStart);
            sb.append(lenientToString(args[argIndex]));
            templateStart = placeholderStart + 2;
            argIndex++;
        }
        sb.append(template, templateStart, template.length());
        // Leftover arguments go in brackets: lenientFormat("a %s", 1, 2) fills %s with 1, finds no
        // further %s, and returns "a 1 [2]".
        if (argIndex < args.length) {
            sb.append(" [");
            int next = argIndex + 1;
            sb.append(lenientToString(args[argIndex]));
            while (next < args.length) {
                sb.append(", ");
                sb.append(lenientToString(args[next]));
                next++;
            }
            sb.append(']');
        }
        return sb.toString();
    }

    public static String lenientToString(Object obj) {
        try {
            // String.valueOf returns "null" for a null argument, so the catch runs only when a
            // non-null obj's own toString throws.
            return String.valueOf(obj);
        } catch (Exception e) {
            String name = obj.getClass().getName();
            String hexString = Integer.toHexString(System.identityHashCode(obj));
            String objectToString = new StringBuilder(name.length() + 1 + hexString.length()).append(name).append("@").append(hexString).toString();
            Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
            String exceptionName = e.getClass().getName();
            // The result looks like <ClassName@hexIdentityHash threw ExceptionClassName>.
            StringBuilder sb = new StringBuilder(objectToString.length() + 8 + exceptionName.length() + 1);
            sb.append("<");
            sb.append(objectToString);
            sb.append(" threw ");
            sb.append(exceptionName);
            sb.append(">");
            return sb.toString();
        }
    }
}
