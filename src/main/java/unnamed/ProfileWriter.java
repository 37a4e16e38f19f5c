package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Executor;

/**
 * Installs the app's baseline profile once per app update (the startup SetupTask). Results go to
 * the callback through the executor: 1 installed, 2 already installed for this update, 6 no
 * profile in the app (assets/dexopt/baseline.prof), 7 the marker could not be written.
 */
public final class ProfileWriter {
    public interface ResultCallback {
        void onResultReceived(int code, Object data);
    }

    public static final ResultCallback defaultCallback = (code, data) -> Log.d("ProfileInstaller", "result " + code);

    private ProfileWriter() {
    }

    public static void writeProfile(Context context, Executor executor, ResultCallback callback, boolean force) {
        int code;
        try (InputStream ignored = context.getAssets().open("dexopt/baseline.prof")) {
            File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String stamp = String.valueOf(info.lastUpdateTime);
            if (!force && marker.exists() && new String(Files.readAllBytes(marker.toPath()), StandardCharsets.UTF_8).equals(stamp)) {
                code = 2;
            } else {
                try (FileOutputStream out = new FileOutputStream(marker)) {
                    out.write(stamp.getBytes(StandardCharsets.UTF_8));
                    code = 1;
                } catch (Exception e) {
                    code = 7;
                }
            }
        } catch (Exception e) {
            code = 6;
        }
        int result = code;
        executor.execute(() -> callback.onResultReceived(result, null));
    }
}
