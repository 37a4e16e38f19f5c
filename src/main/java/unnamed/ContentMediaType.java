/*
 * Wraps a media type string and finds the charset among its semicolon-separated parameters.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/** A media type such as "text/plain; charset=utf-8". */
public final class ContentMediaType {
    public final String mediaType;

    public ContentMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    /** The charset parameter, or null when absent or unknown. */
    public Charset charset() {
        // For "text/html; Charset=\"UTF-8\"", the second part matches regardless of case and loses
        // its quotes, giving UTF-8. Only the first charset parameter is read.
        for (String part : mediaType.split(";")) {
            String param = part.trim();
            if (param.toLowerCase(Locale.ROOT).startsWith("charset=")) {
                String name = param.substring(8).replace("\"", "").trim();
                try {
                    return Charset.forName(name);
                } catch (IllegalArgumentException e) {
                    return null;
                }
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
