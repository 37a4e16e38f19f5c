package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * A voice call: reads the voice server's events (one JSON object a line) from the endpoint the call
 * token names ("url", "token") and hands each to the pet (MascotaEventHandler) on the main thread.
 * A lost connection ends the call as an "error" event; close hangs up.
 */
public final class VoiceSession implements Closeable {
    private final MascotaOverlay overlay;
    private volatile HttpURLConnection connection;
    private volatile boolean closed;

    public VoiceSession(MascotaOverlay overlay, JSONObject token) {
        this.overlay = overlay;
        new Thread(() -> read(token.optString("url"), token.optString("token")), "clowi-llamada").start();
    }

    private void read(String url, String token) {
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            connection.setRequestProperty("Authorization", "Bearer " + token);
            BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8));
            for (String line; !closed && (line = in.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    post(new JSONObject(line));
                }
            }
        } catch (Exception e) {
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        try {
            post(new JSONObject().put("ev", "error"));
        } catch (Exception ignored) {
        }
    }

    /** Events of a call that is no longer the pet's are dropped. */
    private void post(JSONObject event) {
        overlay.mainHandler.post(() -> {
            if (overlay.voiceSession == this) {
                new MascotaEventHandler(overlay, 4).invoke(event);
            }
        });
    }

    @Override
    public void close() {
        closed = true;
        MascotaHelper.appendLog(overlay.context, "llamada terminada");
        HttpURLConnection c = connection;
        if (c != null) {
            new Thread(c::disconnect).start();
        }
    }
}
