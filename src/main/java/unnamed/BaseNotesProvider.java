/*
 * Serves files from one folder through content URIs: fileFor turns a URI's last segment into a
 * file inside folder(), query reports that file's name and size, getType picks a MIME type from
 * the extension, and openFile returns a read-only descriptor.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Read-only provider for the pet's files, so WhatsApp can read a voice note. Root 0 is the
 * cache's "notas" folder, any other root the files' "minuta" folder. A URI names the file by its
 * last path segment (content://&lt;package&gt;.clowi.notas/notas/nota.ogg); nothing outside the
 * folder can be reached.
 */
public class BaseNotesProvider extends ContentProvider {
    public final int root;

    public BaseNotesProvider(int root) {
        this.root = root;
    }

    @Override
    public boolean onCreate() {
        // Returning true reports a successful start; there is nothing to prepare because the
        // folder is resolved on each call.
        return true;
    }

    public File folder() {
        // Resolved from the context on every call; nothing here creates the folder, so it may not
        // exist.
        return root == 0 ? new File(getContext().getCacheDir(), "notas") : new File(getContext().getFilesDir(), "minuta");
    }

    /** The file a URI names, or null when the name is missing or leaves the folder. */
    public File fileFor(Uri uri) {
        String name = uri.getLastPathSegment();
        // getLastPathSegment decodes escapes, so an encoded slash is caught too; rejecting
        // slashes, . and .. keeps the file directly inside the folder.
        if (name == null || name.isEmpty() || name.contains("/") || name.equals("..") || name.equals(".")) {
            return null;
        }
        return new File(folder(), name);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        File file = fileFor(uri);
        // Without a projection the cursor offers display name and size; any other requested column
        // comes back null.
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns, 1);
        // A missing or rejected file yields an empty cursor rather than an error.
        if (file == null || !file.exists()) {
            return cursor;
        }
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            if (OpenableColumns.DISPLAY_NAME.equals(columns[i])) {
                row[i] = file.getName();
            } else if (OpenableColumns.SIZE.equals(columns[i])) {
                row[i] = file.length();
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // Decided by suffix alone, even for files that do not exist; for example nota.opus gives
        // audio/ogg, and an unmatched name gives application/octet-stream.
        String name = uri.getLastPathSegment() == null ? "" : uri.getLastPathSegment();
        if (name.endsWith(".ogg") || name.endsWith(".opus")) {
            return "audio/ogg";
        }
        if (name.endsWith(".m4a") || name.endsWith(".mp4")) {
            return "audio/mp4";
        }
        if (name.endsWith(".mp3")) {
            return "audio/mpeg";
        }
        return "application/octet-stream";
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileFor(uri);
        if (file == null || !file.exists()) {
            // Missing or rejected names raise FileNotFoundException, the exception ContentResolver
            // callers expect from openFile.
            throw new FileNotFoundException("No hay nota: " + uri);
        }
        // The descriptor is always read-only; the requested mode is ignored.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // All three write operations throw, so clients of this provider can only read.
        throw new UnsupportedOperationException("Sólo lectura");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Sólo lectura");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Sólo lectura");
    }
}
