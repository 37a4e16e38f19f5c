package unnamed;

import android.content.Context;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The app locales the app stored itself (before API 33 the system kept none). */
public final class LocaleStorage {
    public static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";
    private static final Pattern TAGS = Pattern.compile("application_locales=\"([^\"]*)\"");

    private LocaleStorage() {
    }

    /** The stored language tags ("es-MX,en"), or "" when there is no record. */
    public static String readLocales(Context context) {
        try (InputStream in = context.openFileInput(FILE)) {
            Matcher m = TAGS.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            return m.find() ? m.group(1) : "";
        } catch (Exception e) {
            return "";
        }
    }
}
