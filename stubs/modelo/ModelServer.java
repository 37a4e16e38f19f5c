// Stand-in for the voice-model download server: serves the zip it is given on 127.0.0.1 (app setting -Dclowi.modelo.url).
package modelo;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/** GET /modelos/vosk-model-small-es-0.42.zip answers with the file's bytes; other paths 404. */
public final class ModelServer {
    public static final String PATH = "/modelos/vosk-model-small-es-0.42.zip";
    public final HttpServer server;
    private final File file;

    public ModelServer(File file, int port) throws IOException {
        this.file = file;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    /** The address to put in the "clowi.modelo.url" system property. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (HttpExchange ex = exchange) {
            if (!ex.getRequestMethod().equals("GET") || !ex.getRequestURI().getPath().equals(PATH) || !file.isFile()) {
                ex.sendResponseHeaders(404, -1);
                return;
            }
            ex.getResponseHeaders().set("Content-Type", "application/zip");
            ex.sendResponseHeaders(200, file.length());
            try (OutputStream out = ex.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
        }
    }

    /** java -cp CLASSES modelo.ModelServer ZIP [PORT] */
    public static void main(String[] args) throws IOException {
        ModelServer s = new ModelServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("sirviendo " + args[0] + ": -Dclowi.modelo.url=" + s.url());
    }
}
