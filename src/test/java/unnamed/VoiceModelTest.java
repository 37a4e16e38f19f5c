/*
 * Drives the module's voice model functions through its definition, pointing downloads at a local
 * server through the clowi.modelo.url system property. setUp deletes any model first so each test
 * starts in the falta state, and tearDown clears the property so later tests get the default.
 * bajarModelo returns before the download ends, so the end is found by polling the log for the
 * failure line.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;

import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.Arrays;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import modelo.ModelServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class VoiceModelTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Robolectric's application supplies the files and cache directories the module writes to.
     */
    Application app = RuntimeEnvironment.getApplication();
    ModuleDefinitionData module;

    @Before
    public void setUp() {
        ClowiMascotaModule m = new ClowiMascotaModule();
        m.setAndroidContext(app);
        module = m.definition();
        // Removes a model left by an earlier test, so the state starts as falta.
        call("borrarModelo");
    }

    @After
    public void tearDown() {
        System.clearProperty("clowi.modelo.url");
    }

    Object call(String name) {
        // A call with no arguments and no promise, returning the value directly.
        return module.call(name, Arrays.asList(), null);
    }

    Map<?, ?> estado() {
        return (Map<?, ?>) call("estadoModelo");
    }

    /** Waits for the download's end: its error is logged last. */
    Map<?, ?> waitDone() throws Exception {
        // Polls every 5 ms for up to 2000 tries, about 10 s, and then returns the state even if
        // the line never appeared.
        for (int i = 0; i < 2000 && !call("bitacora").toString().contains("no pude bajar el modelo de voz"); i++) {
            Thread.sleep(5);
        }
        return estado();
    }

    @Test
    public void aServedFileThatIsNotTheModelEndsInTheCodesErrors() throws Exception {
        assertEquals("falta", estado().get("estado"));
        File zip = tmp.newFile("modelo.zip");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(zip))) {
            // The zip holds only a listo entry under a model folder name.
            z.putNextEntry(new ZipEntry("vosk-model-small-es-0.42/listo"));
        }
        try (RandomAccessFile f = new RandomAccessFile(zip, "rw")) {
            f.setLength(39817833L); // the model's length, not its fingerprint
        }
        // Port 0 lets the server pick a free port; its url is put into the property before
        // bajarModelo reads it.
        ModelServer server = new ModelServer(zip, 0);
        try {
            System.setProperty("clowi.modelo.url", server.url());
            call("bajarModelo");
            Map<?, ?> e = waitDone();
            assertEquals("error", e.get("estado"));
            assertEquals("El archivo llegó dañado. Intenta otra vez con Wi-Fi.", e.get("error"));
            // The error state keeps progress at 99 instead of resetting it.
            assertEquals(99, e.get("progreso"));
        } finally {
            server.stop();
        }
        // A failed download leaves neither the unpacked folder nor the zip in the cache.
        assertFalse(new File(app.getFilesDir(), "vosk-es").exists());
        assertFalse(new File(app.getCacheDir(), "vosk-es.zip").exists());
        // The log line carries the same message the state reported.
        assertTrue(call("bitacora").toString().contains("no pude bajar el modelo de voz: El archivo llegó dañado"));
    }

    @Test
    public void aShortDownloadShowsProgressThenEndsIncomplete() throws Exception {
        // A bare loopback socket lets the test write the HTTP reply by hand and decide when the
        // body ends.
        try (ServerSocket hold = new ServerSocket(0, 5, InetAddress.getLoopbackAddress())) {
            System.setProperty("clowi.modelo.url", "http://127.0.0.1:" + hold.getLocalPort() + "/m.zip");
            call("bajarModelo");
            try (Socket s = hold.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(s.getInputStream()));
                // Reads request headers up to the blank line that ends them.
                while (!request.readLine().isEmpty()) {
                }
                OutputStream out = s.getOutputStream();
                // HTTP/1.0 without Content-Length: the body ends when the socket closes.
                out.write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
                // 400,000 of the 39,817,833 bytes is about 1.0%, so progress reads 1.
                out.write(new byte[400_000]);
                out.flush();
                for (int i = 0; i < 2000 && !estado().get("progreso").equals(1); i++) {
                    Thread.sleep(5);
                }
                assertEquals("bajando", estado().get("estado"));
                assertEquals(1, estado().get("progreso"));
                call("bajarModelo"); // one download at a time
            }
            // Closing the socket ends the body early, which is reported as an incomplete download.
            assertEquals("La descarga quedó incompleta. Intenta con Wi-Fi.", waitDone().get("error"));
            hold.setSoTimeout(100);
            // No second connection arrives within 100 ms, so the second bajarModelo started no new
            // download.
            assertThrows(SocketTimeoutException.class, hold::accept);
        }
    }

    @Test
    public void theListoMarkerCountsUntilBorrarModelo() throws Exception {
        File dir = new File(app.getFilesDir(), "vosk-es");
        // A model folder holding a subfolder and the listo marker counts as installed without any
        // download.
        assertTrue(new File(dir, "am").mkdirs());
        assertTrue(new File(dir, "listo").createNewFile());
        assertEquals("listo", estado().get("estado"));
        call("bajarModelo"); // already there: nothing starts
        assertEquals("listo", estado().get("estado"));
        // bajarModelo left the existing files in place.
        assertTrue(new File(dir, "am").exists());
        call("borrarModelo");
        // borrarModelo removes the whole folder, subfolders included.
        assertFalse(dir.exists());
        assertEquals("falta", estado().get("estado"));
    }
}
