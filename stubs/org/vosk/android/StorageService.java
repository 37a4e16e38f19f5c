// Stand-in for vosk-android's StorageService: unpacks a model from the app's assets and loads it.
package org.vosk.android;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.vosk.Model;

public final class StorageService {
    public interface Callback<R> {
        void onComplete(R result);
    }

    private StorageService() {
    }

    /**
     * The body of unpack: copies assets/sourcePath to targetPath under the external files dir,
     * loads the model there and posts it to onComplete, or posts the IOException to onError.
     */
    public static void a(Context context, String sourcePath, String targetPath, Handler handler, Callback onComplete, Callback onError) {
        try {
            File out = new File(context.getExternalFilesDir(null), targetPath);
            copy(context.getAssets(), sourcePath, out);
            Model model = new Model(out.getAbsolutePath());
            handler.post(() -> onComplete.onComplete(model));
        } catch (IOException e) {
            handler.post(() -> onError.onComplete(e));
        }
    }

    private static void copy(AssetManager assets, String path, File out) throws IOException {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            out.mkdirs();
            for (String child : children) {
                copy(assets, path + "/" + child, new File(out, child));
            }
            return;
        }
        out.getParentFile().mkdirs();
        try (InputStream in = assets.open(path); FileOutputStream os = new FileOutputStream(out)) {
            in.transferTo(os);
        }
    }
}
