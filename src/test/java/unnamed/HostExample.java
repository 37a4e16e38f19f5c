// The start: hosts ClowiMascotaModule under Robolectric and runs the call(s) given as JSON in -Dcall, printing each answer.
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import expo.modules.kotlin.Promise;
import expo.modules.kotlin.modules.ModuleDefinitionData;
import expo.modules.kotlin.modules.ModuleFunction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import keystore.AndroidKeyStoreStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** -Dcall='["ponerTamano", 120]' (name, then arguments) or a list of such calls: '[["ponerTamano", 120], ["tamano"]]'. */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    @Test
    public void run() throws Exception {
        String text = System.getProperty("call", "");
        JSONArray calls = new JSONArray(text.isBlank() ? "[\"tamano\"]" : text);
        if (!(calls.opt(0) instanceof JSONArray)) {
            calls = new JSONArray().put(calls);
        }
        AndroidKeyStoreStandIn.install();
        ClowiMascotaModule module = new ClowiMascotaModule();
        module.setAndroidContext(RuntimeEnvironment.getApplication());
        ModuleDefinitionData definition = module.definition();
        for (int i = 0; i < calls.length(); i++) {
            JSONArray call = calls.getJSONArray(i);
            String name = call.getString(0);
            List<Object> args = new ArrayList<>();
            for (int a = 1; a < call.length(); a++) {
                args.add(toJava(call.get(a)));
            }
            Object[] resolved = new Object[1];
            boolean[] done = new boolean[1];
            Promise promise = new Promise() {
                @Override
                public void resolve(Object value) {
                    resolved[0] = value;
                    done[0] = true;
                }

                @Override
                public void reject(String code, String message, Throwable cause) {
                    resolved[0] = "rejected " + code + ": " + message;
                    done[0] = true;
                }
            };
            ModuleFunction function = definition.getFunctions().get(name);
            Object value = definition.call(name, args, promise);
            if (function != null && function.isAsync()) {
                long end = System.currentTimeMillis() + 15000;
                while (!done[0] && System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(20);
                }
                value = done[0] ? resolved[0] : "(still pending after 15 s)";
            }
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(name + " -> " + show(value));
        }
    }

    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) json).length(); i++) list.add(toJava(((JSONArray) json).get(i)));
            return list;
        }
        if (json instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        return json == JSONObject.NULL ? null : json;
    }

    private static String show(Object value) {
        if (value == null || value == kotlin.Unit.INSTANCE) return "null";
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(JSONObject.wrap(value));
    }
}
