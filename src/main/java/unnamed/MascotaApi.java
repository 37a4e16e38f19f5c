/*
 * Every request first decrypts the stored link credentials: readLinkCredentials opens them with
 * the Keystore key from getOrCreateLinkKey. If there are none, the request fails before any
 * network use. Each call sends the link code as query parameter c and the token as the
 * X-Panel-Token header, against the base address from panelUrl. The chat and call-token requests
 * go through postJson, which posts JSON and returns the parsed reply. postVoiceNote makes its own
 * request with query fields and returns the raw response bytes. Failures reach the caller as
 * exceptions carrying Spanish, user-facing text: a no-internet text for I/O errors, a relink text
 * for 404, and otherwise the server's "error" string or a generic text.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import expo.modules.clowimascota.MascotaService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.util.Map;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;

import org.json.JSONObject;

/**
 * Habla con el panel web: chat, nota de voz y token de llamada, usando las credenciales de vinculación guardadas.
 */
public abstract class MascotaApi {

   /**
    * Builds the query as c, the link code, followed by each entry of campos with its value
    * URL-encoded. For example, code "ab" and {t: "hola mundo"} give "?c=ab&t=hola+mundo". Each key
    * and value is cast to String. No request method is set, so HttpURLConnection's default GET is
    * used.
    */
   public static byte[] postVoiceNote(Context context, Map campos) throws Exception {
      LinkCredentials cred = readLinkCredentials(context);
      if (cred == null) {
         throw new Exception("Abre la app de Clowi para vincular este teléfono.");
      }

      StringBuilder qs = new StringBuilder("?c=");
      qs.append(URLEncoder.encode(cred.code, "UTF-8"));
      for (Map.Entry entry : (Set<Map.Entry>) campos.entrySet()) {
         String key = (String) entry.getKey();
         String value = (String) entry.getValue();
         qs.append('&').append(key).append('=').append(URLEncoder.encode(value, "UTF-8"));
      }

      HttpURLConnection connection;
      try {
         // Opening the connection does not contact the server yet; an I/O failure here is still
         // reported as the no-internet message.
         connection = (HttpURLConnection) new URL(panelUrl() + "/api/nota_voz" + qs).openConnection();
      } catch (IOException e) {
         throw new Exception("Sin internet. Intenta otra vez.");
      }

      try {
         // The connect timeout is 15 s and the read timeout is 60 s, longer than the 20 s postJson
         // allows the call-token request. A SocketTimeoutException is an IOException, so a timeout
         // surfaces as the no-internet message below.
         connection.setConnectTimeout(15000);
         connection.setReadTimeout(60000);
         connection.setRequestProperty("X-Panel-Token", cred.token);

         int responseCode;
         try {
            // getResponseCode is where the request is actually sent and the status read, so
            // network failures show up here.
            responseCode = connection.getResponseCode();
         } catch (IOException e) {
            throw new Exception("Sin internet. Intenta otra vez.");
         }

         // A 404 is turned into the relink message without reading any body.
         if (responseCode == 404) {
            throw new Exception("Vuelve a vincular el teléfono en la app.");
         }

         // On any 2xx status the whole body is read into memory. closeFinally closes the stream
         // while keeping the read exception as the one thrown.
         if (200 <= responseCode && responseCode < 300) {
            InputStream inputStream = connection.getInputStream();
            byte[] bytes;
            try {
               bytes = ByteStreamsKt.readBytes(inputStream);
            } catch (Throwable e) {
               CloseableKt.closeFinally(inputStream, e);
               throw e;
            }
            inputStream.close();
            return bytes;
         }

         // getErrorStream can return null, for example when the server sent no body; the body is
         // then treated as empty.
         InputStream errorStream = connection.getErrorStream();
         String err = "";
         String body;
         if (errorStream == null) {
            body = "";
         } else {
            BufferedReader reader = new BufferedReader(new InputStreamReader(errorStream, StandardCharsets.UTF_8), 8192);
            try {
               body = TextStreamsKt.readText(reader);
            } catch (Throwable e) {
               CloseableKt.closeFinally(reader, e);
               throw e;
            }
            reader.close();
         }

         // A body that is not JSON, or has no "error" key, leaves err empty, since optString
         // returns "" for a missing key.
         try {
            err = new JSONObject(body).optString("error");
         } catch (Exception e) {
         }

         // For example, {"error":"Código vencido"} is thrown as that text, while an HTML error
         // page gives the generic retry message.
         throw new Exception(err.length() == 0 ? "Algo salió mal. Intenta de nuevo." : err);
      } finally {
         // Runs on every path after the connection was opened, including the successful return of
         // bytes.
         connection.disconnect();
      }
   }

   /**
    * Needs both stored credentials and a persona id. It posts {persona_id, texto} to /api/chat
    * with a 70 s read timeout. The reply text defaults to "" and the actions array is null when
    * the server sends none.
    */
   public static ChatReply sendChatMessage(MascotaService context, String texto) throws Exception {
      LinkCredentials cred = readLinkCredentials(context);
      if (cred == null) {
         throw new Exception("Abre la app de Clowi para vincular este teléfono.");
      }

      String persona = cred.personaId;
      if (persona == null) {
         throw new Exception("Entra una vez al chat de la app para que sepa quién eres.");
      }

      JSONObject cuerpo = new JSONObject().put("persona_id", persona).put("texto", texto);
      JSONObject r = postJson(context, "/api/chat", cuerpo, 70000);
      return new ChatReply(r.optString("respuesta", ""), r.optJSONArray("acciones"));
   }

   /**
    * Reads the Base64 IV and ciphertext from the liga_iv and liga_dato preferences, decrypts them,
    * and parses JSON with keys c (code), t (token) and p (persona). Returns null when either
    * preference is missing, decryption or parsing fails, or c or t is empty; every exception is
    * swallowed into that null.
    */
   public static LinkCredentials readLinkCredentials(Context context) {
      try {
         SharedPreferences prefs = MascotaHelper.prefs(context);
         String iv = prefs.getString("liga_iv", null);
         if (iv != null) {
            String dato = prefs.getString("liga_dato", null);
            if (dato != null) {
               // Las credenciales se guardan cifradas con AES-GCM usando la clave del Android Keystore.
               Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
               // The stored IV is paired with a 128-bit tag.
               cipher.init(Cipher.DECRYPT_MODE, getOrCreateLinkKey(), new GCMParameterSpec(128, Base64.decode(iv, Base64.NO_WRAP)));
               // doFinal also checks the GCM tag. Data encrypted under a different key, or altered
               // data, throws here and ends in the null result.
               byte[] plain = cipher.doFinal(Base64.decode(dato, Base64.NO_WRAP));
               JSONObject o = new JSONObject(new String(plain, StandardCharsets.UTF_8));
               String code = o.optString("c", "");
               String token = o.optString("t", "");
               // Both code and token must be non-empty. An empty persona becomes null, which
               // sendChatMessage rejects but requestCallToken sends as "".
               if (code.length() != 0) {
                  if (token.length() != 0) {
                     String p = o.optString("p", "");
                     return new LinkCredentials(code, token, p.length() == 0 ? null : p);
                  }
               }
            }
         }
      } catch (Exception e) {
      }

      return null;
   }

   /**
    * Returns the AES key stored under the alias clowi_mascota_liga, or creates it there if absent.
    * A freshly generated key cannot decrypt data written under an earlier one, so after
    * regeneration readLinkCredentials returns null until the credentials are stored again.
    */
   public static SecretKey getOrCreateLinkKey() throws IOException, InvalidAlgorithmParameterException,
         KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
         CertificateException {
      KeyStore ks = KeyStore.getInstance("AndroidKeyStore");
      SecretKey existing = null;
      // An AndroidKeyStore instance must be loaded, here with no parameters, before entries can be
      // read.
      ks.load(null);
      Key stored = ks.getKey("clowi_mascota_liga", null);
      if (stored instanceof SecretKey) {
         existing = (SecretKey) stored;
      }

      if (existing != null) {
         return existing;
      }

      // The key is generated inside the Android Keystore under the same alias. It is allowed for
      // both encryption and decryption, as the save and read paths need.
      KeyGenerator kg = KeyGenerator.getInstance("AES", "AndroidKeyStore");
      // The key is 256-bit AES in GCM mode with no padding.
      kg.init(new KeyGenParameterSpec.Builder("clowi_mascota_liga", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes("GCM")
            .setEncryptionPaddings("NoPadding").setKeySize(256).build());
      return kg.generateKey();
   }

   /**
    * Posts cuerpo as UTF-8 JSON with a 15 s connect timeout and a caller-chosen read timeout. It
    * reads the body whether or not the status is 2xx, then maps the status to an exception or to
    * the parsed JSON reply.
    */
   public static JSONObject postJson(MascotaService context, String ruta, JSONObject cuerpo, int timeout) throws Exception {
      LinkCredentials cred = readLinkCredentials(context);
      if (cred == null) {
         throw new Exception("Abre la app de Clowi para vincular este teléfono.");
      }

      // String.join with an empty separator simply concatenates. With ruta "/api/chat" and code "a
      // b", the URL ends in "/api/chat?c=a+b".
      URL url = new URL(String.join("", panelUrl(), ruta, "?c=", URLEncoder.encode(cred.code, "UTF-8")));
      int responseCode;
      // The response body, read on success as well as on error.
      String body;
      try {
         HttpURLConnection connection = (HttpURLConnection) url.openConnection();
         try {
            connection.setRequestMethod("POST");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(timeout);
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            connection.setRequestProperty("X-Panel-Token", cred.token);
            // The body is fully written and the stream closed before getResponseCode, which sends
            // the request and waits for the status.
            OutputStream o = connection.getOutputStream();
            try {
               o.write(cuerpo.toString().getBytes(StandardCharsets.UTF_8));
            } catch (Throwable e) {
               CloseableKt.closeFinally(o, e);
               throw e;
            }

            o.close();
            // Statuses 200–299 are read from the input stream, everything else from the error
            // stream.
            responseCode = connection.getResponseCode();
            InputStream inputStream;
            if (200 <= responseCode && responseCode < 300) {
               inputStream = connection.getInputStream();
            } else {
               inputStream = connection.getErrorStream();
            }

            // A null error stream gives an empty body, which later yields the generic error or an
            // empty JSON object.
            if (inputStream == null) {
               body = "";
            } else {
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8), 8192);
               try {
                  body = TextStreamsKt.readText(reader);
               } catch (Throwable e) {
                  CloseableKt.closeFinally(reader, e);
                  throw e;
               }
               reader.close();
            }
         } finally {
            // The connection is released once the body is read; status handling below works only
            // from responseCode and body.
            connection.disconnect();
         }
      } catch (IOException e) {
         // Any IOException from opening, writing or reading, timeouts included, becomes the same
         // no-internet message.
         throw new Exception("Sin internet. Intenta otra vez.");
      }

      // A 404 is handled before the general error branch, so its body is never shown.
      if (responseCode == 404) {
         throw new Exception("Vuelve a vincular el teléfono en la app.");
      }

      // Only a non-empty string "error" value becomes the message; {"error": 5} or a non-JSON body
      // gives the generic text.
      if (responseCode >= 300) {
         Object errorObj = null;

         try {
            errorObj = new JSONObject(body).opt("error");
         } catch (Exception e) {
         }

         if (errorObj instanceof String && ((String) errorObj).length() > 0) {
            throw new Exception((String) errorObj);
         }

         throw new Exception("Algo salió mal. Intenta de nuevo.");
      }

      // A successful body that is empty or not JSON, such as a 204, yields an empty object, so
      // callers' opt* lookups fall back to their defaults.
      try {
         return new JSONObject(body);
      } catch (Exception e) {
         return new JSONObject();
      }
   }

   /** The panel's address: the "clowi.panel" system property, else the panel itself. */
   public static String panelUrl() {
      return System.getProperty("clowi.panel", "https://app.example/panel");
   }

   /**
    * Unlike sendChatMessage, a missing persona is sent as ""; missing credentials still fail, but
    * inside postJson. It posts to /api/llamada/token with a 20 s read timeout and returns the
    * whole reply, but only when its "ok" field is true.
    */
   public static JSONObject requestCallToken(MascotaService context) throws Exception {
      LinkCredentials cred = readLinkCredentials(context);
      String persona;
      if (cred == null || (persona = cred.personaId) == null) {
         persona = "";
      }

      JSONObject cuerpo = new JSONObject().put("persona", persona);
      JSONObject data = postJson(context, "/api/llamada/token", cuerpo, 20000);
      // A missing or false "ok" is treated as failure even on a 2xx status.
      if (!data.optBoolean("ok", false)) {
         throw new Exception("No pude conectar la llamada.");
      }

      return data;
   }
}
