/*
 * Tests FontLoader's key building and its synchronous fetch, plus FamiliesTypefaceFactory, under
 * Robolectric. FontsProvider is registered for the authority "fonts.test" in the package
 * "fonts.pkg". Before each getFontSync call the test sets FontsProvider's static result codes and
 * font file, so one provider instance serves every query. The status helper turns each set of
 * codes into the status FontLoader reports, and the later calls show which outcomes are cached by
 * key.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.*;
import android.content.pm.ProviderInfo;
import android.database.*;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import java.io.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class LibFontsTest {
    // answers every query with one row per result code
    public static class FontsProvider extends ContentProvider {
        /**
         * Static so the test can set them while the instance Robolectric created answers queries.
         */
        static int[] resultCodes;
        static File file;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "file_id", "font_ttc_index", "font_weight", "font_italic", "result_code"});
            for (int i = 0; i < resultCodes.length; i++) {
                // Row i gets _id and file_id i+1, ttc index 0, weight 400 and not italic, so rows
                // differ only by result code.
                cursor.addRow(new Object[]{i + 1, i + 1, 0, 400, 0, resultCodes[i]});
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Every font file the loader opens is the same temporary file, whatever the URI.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Test
    public void fontKeysJoinEachQueryWithTheStyle() {
        FontQuery a = new FontQuery("auth", "pkg", "name=A"), b = new FontQuery("auth", "pkg", "name=B");
        // Each query becomes authority-package-query-style, and the parts are joined with ';'; an
        // empty list gives "".
        assertEquals("auth-pkg-name=A-1;auth-pkg-name=B-1", FontLoader.buildFontKey(Arrays.asList(a, b), 1));
        assertEquals("", FontLoader.buildFontKey(Collections.emptyList(), 2));
    }

    private static int status(String key, Context context, String authority, String pkg, int... codes) {
        FontsProvider.resultCodes = codes;
        // Sets the codes the provider returns, then fetches one query "q" with style 0 and returns
        // only the status.
        return FontLoader.getFontSync(key, context, List.of(new FontQuery(authority, pkg, "q")), 0).status;
    }

    @Test
    public void getFontSyncMapsOutcomesAndCachesSuccesses() throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = "fonts.test";
        info.packageName = "fonts.pkg";
        info.name = FontsProvider.class.getName();
        // The provider must be known to the package manager under its authority and package, since
        // a wrong package alone gives -1.
        shadowOf(context.getPackageManager()).addOrUpdateProvider(info);
        Robolectric.setupContentProvider(FontsProvider.class, "fonts.test");
        FontsProvider.file = File.createTempFile("font", ".ttf");
        // Fills the file with 64 zero bytes.
        java.nio.file.Files.write(FontsProvider.file.toPath(), new byte[64]);

        assertEquals(-1, status("k1", context, "nobody.here", "fonts.pkg", 0));
        assertEquals(-1, status("k2", context, "fonts.test", "other.pkg", 0));
        // A provider with no rows gives status 1.
        assertEquals(1, status("k3", context, "fonts.test", "fonts.pkg")); // no fonts
        assertEquals(3, status("k4", context, "fonts.test", "fonts.pkg", 0, 3, -5)); // first failure decides
        // A negative code as the first failure comes out as -3.
        assertEquals(-3, status("k5", context, "fonts.test", "fonts.pkg", -5, 3));
        assertEquals(0, status("k6", context, "fonts.test", "fonts.pkg", 0));
        // k6 succeeded just before, so an empty query list still returns its typeface.
        Typeface loaded = FontLoader.getFontSync("k6", context, List.of(), 0).typeface;
        assertNotNull(loaded); // from the cache, without a fetch
        assertEquals(0, status("k4", context, "fonts.test", "fonts.pkg", 0)); // the failure was not cached
    }

    @Test
    public void familiesFactoryBuildsATypeface() throws Exception {
        FamiliesTypefaceFactory factory = new FamiliesTypefaceFactory();
        assertNotNull(factory.createMethod);
        // familyClass is built with its no-arg constructor and handed to createTypeface.
        assertNotNull(factory.createTypeface(factory.familyClass.getConstructor().newInstance()));
    }
}
