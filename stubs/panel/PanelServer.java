// Stand-in for the web panel (/api/chat, /api/nota_voz, /api/llamada/token) and its live voice server (/voz), on 127.0.0.1.
package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Knows the links it is given (code=token). Requests carry ?c=code and the X-Panel-Token header; an
 * unknown pair gets 404. A call token opens GET /voz (Authorization: Bearer token), which streams the
 * call's events one JSON object a line; POST /voz/enviar?c=code feeds that call.
 */
public final class PanelServer {
    private final HttpServer http;
    private final Map<String, String> links = new ConcurrentHashMap<>();
    /** Call token -> link code, until the call connects. */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Link code -> the events waiting for its open call. */
    private final Map<String, BlockingQueue<String>> calls = new ConcurrentHashMap<>();

    public PanelServer(int port, String... links) throws IOException {
        for (String link : links) {
            int i = link.indexOf('=');
            this.links.put(link.substring(0, i), link.substring(i + 1));
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** The value for the "clowi.panel" setting. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** java panel.PanelServer PORT CODE=TOKEN... */
    public static void main(String[] args) throws IOException {
        PanelServer s = new PanelServer(Integer.parseInt(args[0]), Arrays.copyOfRange(args, 1, args.length));
        System.out.println("panel: -Dclowi.panel=" + s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String kv : raw == null ? new String[0] : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
            }
        }
        String code = q.getOrDefault("c", "");
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (path.equals("/voz")) {
                stream(ex);
                return;
            }
            if (path.equals("/voz/enviar")) {
                boolean open = enviar(code, body);
                send(ex, open ? 200 : 404, open ? "{}" : error("No hay llamada"));
                return;
            }
            String tk = ex.getRequestHeaders().getFirst("X-Panel-Token");
            if (tk == null || !tk.equals(links.get(code))) {
                send(ex, 404, error("Liga desconocida"));
            } else if (path.endsWith("/api/nota_voz")) {
                send(ex, 200, wav(q.getOrDefault("texto", "")));
            } else if (path.endsWith("/api/chat")) {
                JSONObject in = new JSONObject(body);
                String texto = in.optString("texto");
                if (in.optString("persona_id").isEmpty()) {
                    send(ex, 400, error("Falta la persona."));
                } else if (texto.length() > 2000) {
                    send(ex, 413, error("Tu mensaje es muy largo."));
                } else {
                    send(ex, 200, answer(texto).toString());
                }
            } else if (path.endsWith("/api/llamada/token")) {
                new JSONObject(body);
                String call = UUID.randomUUID().toString();
                tokens.put(call, code);
                send(ex, 200, new JSONObject().put("ok", true).put("url", url() + "/voz").put("token", call).toString());
            } else {
                send(ex, 404, error("No existe " + path));
            }
        } catch (JSONException e) {
            send(ex, 400, error("No entendí la petición: " + e.getMessage()));
        }
    }

    /** The reply: her words read back from the text; a {"acciones": [...]} object in it comes back as actions. */
    static JSONObject answer(String texto) throws JSONException {
        JSONObject r = new JSONObject();
        String words = texto.trim();
        JSONArray acciones = null;
        int i = texto.indexOf('{');
        if (i >= 0) {
            try {
                acciones = new JSONObject(texto.substring(i)).getJSONArray("acciones");
                r.put("acciones", acciones);
                words = texto.substring(0, i).trim();
            } catch (JSONException notActions) {
            }
        }
        int n = words.isEmpty() ? 0 : words.split("\\s+").length;
        String said = n == 0 ? "" : "Me dijiste «" + words + "» (" + n + (n == 1 ? " palabra)." : " palabras).");
        for (int k = 0; acciones != null && k < acciones.length(); k++) {
            JSONObject accion = acciones.optJSONObject(k);
            said += (k == 0 ? " Hago: " : ", ") + (accion == null ? "?" : accion.optString("tipo"));
        }
        return r.put("respuesta", said.trim());
    }

    /** 16-bit mono WAV at 8 kHz, one 60 ms tone per character of the text. */
    static byte[] wav(String text) {
        int per = 480;
        int n = Math.max(1, text.length()) * per;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 2 * n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(2 * n);
        for (int i = 0; i < n; i++) {
            int c = text.isEmpty() ? 0 : text.charAt(i / per);
            b.putShort((short) (6000 * Math.sin(2 * Math.PI * (220 + c % 64 * 15) * i / 8000.0)));
        }
        return b.array();
    }

    /**
     * The voice server's side of a call: "escuchando", then what enviar queues, one JSON a line (a
     * blank line each second while idle), until "colgada" or the phone hangs up.
     */
    private void stream(HttpExchange ex) throws IOException, JSONException {
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String code = tokens.remove(auth.replaceFirst("^Bearer ", ""));
        if (code == null) {
            send(ex, 404, error("Token de llamada desconocido"));
            return;
        }
        BlockingQueue<String> queue = new LinkedBlockingQueue<>();
        calls.put(code, queue);
        ex.sendResponseHeaders(200, 0);
        String event = estado("escuchando");
        try (OutputStream out = ex.getResponseBody()) {
            while (true) {
                out.write((event + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
                if (event.contains("\"colgada\"")) {
                    break;
                }
                event = queue.poll(1, TimeUnit.SECONDS);
                event = event == null ? "" : event;
            }
        } catch (InterruptedException | IOException hungUp) {
        } finally {
            calls.remove(code, queue);
        }
    }

    /**
     * Feeds the open call of link code: a JSON event (with "ev") goes as it is; other text is what the
     * user said, answered as chat answers it (pensando, hablando, texto, accion, escuchando).
     * False when that link has no open call.
     */
    public boolean enviar(String code, String said) {
        BlockingQueue<String> queue = calls.get(code);
        if (queue == null) {
            return false;
        }
        try {
            JSONObject event = new JSONObject(said);
            if (event.has("ev")) {
                queue.add(event.toString());
                return true;
            }
        } catch (JSONException words) {
        }
        try {
            words(queue, said);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    private static void words(BlockingQueue<String> queue, String said) throws JSONException {
        JSONObject r = answer(said);
        queue.add(estado("pensando"));
        queue.add(estado("hablando"));
        queue.add(new JSONObject().put("ev", "texto").put("quien", "chloe").put("texto", r.getString("respuesta")).toString());
        if (r.has("acciones")) {
            queue.add(new JSONObject().put("ev", "accion").put("acciones", r.get("acciones")).toString());
        }
        queue.add(estado("escuchando"));
    }

    private static String estado(String estado) throws JSONException {
        return new JSONObject().put("ev", "estado").put("estado", estado).toString();
    }

    private static String error(String text) {
        return "{\"error\":" + JSONObject.quote(text) + "}";
    }

    private static void send(HttpExchange ex, int status, Object body) throws IOException {
        byte[] bytes = body instanceof byte[] ? (byte[]) body : body.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", body instanceof byte[] ? "audio/wav" : "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
