/*
 * Runs one startup job chosen by kind. Kind 0 syncs app locales with the platform and marks
 * AppLocaleManager as initialized. Kind 1 downloads a voice-model zip to the cache, checks its
 * length and SHA-256, unpacks it into filesDir/vosk-es, and reports through VoiceModelState and
 * MascotaHelper. Kind 2 queues a kind-3 task on a one-thread executor, and any other kind writes a
 * profile through ProfileWriter. Each job reads only the kind and context fixed by the constructor
 * and shares state only through static fields of other classes.
 */
package unnamed;

import android.app.LocaleManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.security.MessageDigest;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.collections.ArraysKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * run does its work on the calling thread, so kind 1 blocks that thread for the whole download and
 * unpack.
 */
public final class SetupTask implements Runnable {
    /**
     * Kinds 0, 1 and 2 have their own branches; every other value falls to the profile write.
     */
    public final int kind;
    public final Context context;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Context context = this.context;
                int sdk = Build.VERSION.SDK_INT;
                // Below the TIRAMISU level the whole sync is skipped, but initialized is still set
                // at the end of this case.
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    // El servicio marca que los idiomas guardados ya pasaron al sistema.
                    ComponentName holder = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // Once the holder is enabled at
                    // the end of this block, later runs skip the locale sync, so it happens once
                    // per install.
                    if (context.getPackageManager().getComponentEnabledSetting(holder) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        LocaleListWrapper locales;
                        if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                            WeakRefSet delegates = AppLocaleManager.activeDelegates;
                            WeakRefSetIterator iterator = new WeakRefSetIterator(delegates);
                            Object localeService = null;
                            // Toma el servicio "locale" del primer delegado que tenga contexto.
                            while (iterator.hasNext()) {
                                // Delegates are held weakly, so an entry whose object was
                                // collected comes back null and is passed over.
                                AppLocaleManager delegate = (AppLocaleManager) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((DelegateImpl) delegate).context;
                                if (delegateContext == null) {
                                    continue;
                                }
                                // The loop stops at the first delegate with a context, even if
                                // that context returns no locale service.
                                localeService = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                break;
                            }
                            // Without a locale service the list is EMPTY, which the empty check
                            // below treats like a system with no languages set.
                            if (localeService != null) {
                                LocaleList list = ((LocaleManager) localeService).getApplicationLocales();
                                locales = new LocaleListWrapper(new PlatformLocaleList(list));
                            } else {
                                locales = LocaleListWrapper.EMPTY;
                            }
                        } else {
                            locales = AppLocaleManager.requestedLocales;
                            if (locales == null) {
                                locales = LocaleListWrapper.EMPTY;
                            }
                        }
                        // Si el sistema no tiene idiomas, aplica los que guardó la app.
                        if (locales.impl.localeList.isEmpty()) {
                            // The stored string is parsed by LocaleList.forLanguageTags, and the
                            // locale service is looked up again on this context rather than a
                            // delegate's.
                            String stored = LocaleStorage.readLocales(context);
                            Object localeService = context.getSystemService(Context.LOCALE_SERVICE);
                            if (localeService != null) {
                                ((LocaleManager) localeService).setApplicationLocales(LocaleList.forLanguageTags(stored));
                            }
                        }
                        // With DONT_KILL_APP, enabling the marker does not restart the
                        // process.
                        context.getPackageManager().setComponentEnabledSetting(holder, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every path through case 0, including older platforms and runs where the
                // marker was already enabled.
                AppLocaleManager.initialized = true;
                return;
            }
            case 1:
                Context context = this.context;
            // The zip stays in the cache directory only until the unpack finishes or a failure
            // deletes it.
            java.io.File zip = new java.io.File(context.getCacheDir(), "vosk-es.zip");
            try {
                // A system property, when set, replaces the default download address; redirects
                // are followed, and connect and read waits are capped at 15 and 30 seconds.
                HttpURLConnection conexion = (HttpURLConnection) new java.net.URL(System.getProperty("clowi.modelo.url", "https://models.example/modelos/vosk-model-small-es-0.42.zip")).openConnection();
                conexion.setConnectTimeout(15000);
                conexion.setReadTimeout(30000);
                conexion.setInstanceFollowRedirects(true);
                // Any status other than 200 throws into the catch block before the output file is
                // opened.
                if (conexion.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new Exception("El servidor del modelo contestó " + conexion.getResponseCode());
                }
                // The digest gets the same bytes as the file in the same pass, so the hash covers
                // exactly what was saved.
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                try (InputStream in = conexion.getInputStream();
                     FileOutputStream out = new FileOutputStream(zip)) {
                    byte[] buffer = new byte[65536];
                    long leido = 0;
                    int n;
                    // read returns -1 only at end of stream, so a zero-length read just loops
                    // again.
                    while ((n = in.read(buffer)) >= 0) {
                        out.write(buffer, 0, n);
                        digest.update(buffer, 0, n);
                        leido += n;
                        // Progress is bytes read × 100 divided by the fixed length constant, held
                        // to 0–99 so that 100 is set only after unpacking: 10,000,000 bytes gives
                        // 1,000,000,000 / 39,817,833 = 25.
                        VoiceModelState.progress = RangesKt.coerceIn((int) (leido * 100 / 39817833L), 0, 99);
                    }
                }
                // Pantalla de seguridad: si la descarga salió corta o el
                // archivo llegó alterado, borra el zip y marca el error
                // antes de descomprimir nada.
                if (zip.length() < 39817833L) {
                    throw new Exception("La descarga quedó incompleta. Intenta con Wi-Fi.");
                }
                // Each byte of the finished SHA-256 digest is turned into text by Transforms(27),
                // and the pieces are joined with no separator, prefix or limit; the result must
                // equal the fixed expected string exactly.
                byte[] huella = digest.digest();
                if (!ArraysKt.joinToString(huella, "", "", "", -1, "...", new Transforms(27)).equals("09b239888f633ef2f0b4e09736e3d9936acfd810bc65d53fad45261762c6511f")) {
                    throw new Exception("El archivo llegó dañado. Intenta otra vez con Wi-Fi.");
                }
                // Descomprime vosk-es.zip en filesDir/vosk-es.
                java.io.File destino = new java.io.File(context.getFilesDir(), "vosk-es");
                // Earlier contents of the target folder are wiped first, so an old unpack never
                // mixes with the new one.
                FilesKt.deleteRecursively(destino);
                destino.mkdirs();
                // A trailing separator is added to the canonical path, so a sibling folder whose
                // name merely starts with vosk-es fails the prefix check below.
                String base = destino.getCanonicalPath() + java.io.File.separator;
                try (ZipInputStream zipIn =
                        new ZipInputStream(new FileInputStream(zip))) {
                    ZipEntry entrada;
                    while ((entrada = zipIn.getNextEntry()) != null) {
                        // Algunos zips traen una carpeta extra arriba
                        // (vosk-es/am/final.mdl): recorta la primera
                        // carpeta para quedar con am/ y conf/ sueltos.
                        String ruta = entrada.getName();
                        // An entry with no slash, such as a top-level file, becomes an empty path
                        // and is skipped, as is the bare top folder entry.
                        int corte = ruta.indexOf('/');
                        ruta = corte >= 0 ? ruta.substring(corte + 1) : "";
                        if (ruta.length() == 0) {
                            zipIn.closeEntry();
                            continue;
                        }
                        java.io.File salida = new java.io.File(destino, ruta);
                        // Defensa extra contra un zip con rutas raras
                        // tipo "../../app.js".
                        if (!StringsKt.startsWith(
                                salida.getCanonicalPath(), base, false)) {
                            zipIn.closeEntry();
                            continue;
                        }
                        // Directory entries only create folders; file entries first create their
                        // parent folders, since the zip need not list a folder before its files.
                        if (entrada.isDirectory()) {
                            salida.mkdirs();
                        } else {
                            java.io.File padre = salida.getParentFile();
                            if (padre != null) padre.mkdirs();
                            try (FileOutputStream out =
                                    new FileOutputStream(salida)) {
                                // copyTo stops at the end of the current entry, and the inner try
                                // closes only the output file, leaving zipIn open for the next
                                // entry.
                                ByteStreamsKt.copyTo(zipIn, out, 8192);
                            }
                        }
                        zipIn.closeEntry();
                    }
                }
                // The zip is removed and the listo marker is created only after every entry is
                // written, so the marker means the unpack completed.
                zip.delete();
                new java.io.File(destino, "listo").createNewFile();
                // On success the status is set to an empty string; the catch block sets it to
                // error.
                VoiceModelState.progress = 100;
                VoiceModelState.status = "";
                MascotaHelper.appendLog(context, "ya tengo el oído (modelo de voz) para escuchar mi nombre");
                MascotaHelper.refreshMascota(context);
            } catch (Throwable e) {
                VoiceModelState.status = "error";
                VoiceModelState.errorMessage = e.getMessage() != null ? e.getMessage() : "No se pudo bajar el modelo.";
                zip.delete();
                FilesKt.deleteRecursively(new java.io.File(context.getFilesDir(), "vosk-es"));
                MascotaHelper.appendLog(context, "no pude bajar el modelo de voz: " + VoiceModelState.errorMessage);
            }
            return;
            case 2:
                // Zero core threads, at most one, and an unbounded queue, so the task runs on one
                // new background thread that ends once the queue is empty, since the keep-alive is
                // zero.
                Executor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
                // Kind 3 falls to the default branch, so the profile write runs off the calling
                // thread.
                executor.execute(new SetupTask(this.context, 3));
                return;
            default:
                // Reached for kind 3 and any other unlisted kind; it runs on whichever thread
                // called run.
                ProfileWriter.writeProfile(this.context, new TaskRunner(2), ProfileWriter.defaultCallback, false);
                return;
        }
    }

    public SetupTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

}
