/*
 * Resolves and checks each query's provider, then queries it and turns every returned row into a
 * FontEntry, giving one array per query in input order. The status in the result is 0 whenever
 * fetch returns, because failures throw instead.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/** Asks font content providers for the fonts matching each FontQuery. */
public final class FontFetcher {
    /**
     * This is the projection asked of the provider, and a column the provider lacks is read
     * through intColumn's fallback.
     */
    private static final String[] COLUMNS = {"_id", "file_id", "font_ttc_index", "font_weight", "font_italic", "result_code"};

    /** Throws NameNotFoundException when no provider, or one from another package, serves an authority. */
    public static FetchResult fetch(Context context, List fonts) throws PackageManager.NameNotFoundException {
        List<FontEntry[]> families = new ArrayList<>();
        for (Object item : fonts) {
            FontQuery request = (FontQuery) item;
            ProviderInfo info = context.getPackageManager().resolveContentProvider(request.providerAuthority, 0);
            if (info == null) {
                throw new PackageManager.NameNotFoundException("No package found for authority: " + request.providerAuthority);
            }
            // A provider from another package fails the whole fetch, and the families gathered so
            // far are dropped.
            if (!info.packageName.equals(request.providerPackage)) {
                throw new PackageManager.NameNotFoundException("Found content provider " + request.providerAuthority + ", but package was not " + request.providerPackage);
            }
            families.add(query(context.getContentResolver(), request));
        }
        return new FetchResult(0, families);
    }

    private static FontEntry[] query(ContentResolver resolver, FontQuery request) {
        Uri uri = new Uri.Builder().scheme("content").authority(request.providerAuthority).build();
        Uri fileBase = uri.buildUpon().appendPath("file").build();
        List<FontEntry> entries = new ArrayList<>();
        // Rows are filtered by the query text; a null cursor gives an empty array, and
        // try-with-resources closes the cursor.
        try (Cursor cursor = resolver.query(uri, COLUMNS, "query = ?", new String[]{request.query}, null)) {
            while (cursor != null && cursor.moveToNext()) {
                long fileId = intColumn(cursor, "file_id", -1);
                Uri fontUri = fileId == -1
                        ? ContentUris.withAppendedId(uri, cursor.getLong(cursor.getColumnIndex("_id")))
                        : ContentUris.withAppendedId(fileBase, fileId);
                // When a column is absent the defaults are ttc index 0, weight 400, not italic and
                // result code 0; italic needs the value 1.
                entries.add(new FontEntry(fontUri, intColumn(cursor, "font_ttc_index", 0), intColumn(cursor, "font_weight", 400),
                        intColumn(cursor, "font_italic", 0) == 1, intColumn(cursor, "result_code", 0)));
            }
        }
        return entries.toArray(new FontEntry[0]);
    }

    private static int intColumn(Cursor cursor, String name, int fallback) {
        int index = cursor.getColumnIndex(name);
        // getColumnIndex returns -1 for an unknown column name.
        return index == -1 ? fallback : cursor.getInt(index);
    }
}
