// The start: hosts ClowiMascotaModule under Robolectric and runs the call(s) given as JSON in -Dcall, printing each answer.
package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

import expo.modules.kotlin.Promise;
import expo.modules.kotlin.modules.ModuleDefinitionData;
import expo.modules.kotlin.modules.ModuleFunction;

import java.time.Duration;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSettings;

/**
 * -Dcall='["ponerTamano", 120]' (name, then arguments) or a list of such calls: '[["ponerTamano", 120], ["tamano"]]'.
 * -Dpermiso=si: the user has granted the overlay permission in Android's settings.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Maps a service's class name to its controller, so later starts of the same class reuse the
     * running instance.
     */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    /**
     * Grows with each delivered start so every onStartCommand gets a new start id.
     */
    private int startId;

    @Test
    public void run() throws Exception {
        String text = System.getProperty("call", "");
        // With no -Dcall, the single call "tamano" runs.
        JSONArray calls = new JSONArray(text.isBlank() ? "[\"tamano\"]" : text);
        // A single call has a string as its first element, so it is wrapped: '["ponerTamano",120]'
        // becomes '[["ponerTamano",120]]'.
        if (!(calls.opt(0) instanceof JSONArray)) {
            calls = new JSONArray().put(calls);
        }
        ShadowChoreographer.setPaused(true); // a running pet's frame callback re-posts itself: frames go by the clock
        // The overlay permission is granted only when -Dpermiso is exactly "si".
        ShadowSettings.setCanDrawOverlays("si".equals(System.getProperty("permiso")));
        AndroidKeyStoreStandIn.install();
        ClowiMascotaModule module = new ClowiMascotaModule();
        module.setAndroidContext(RuntimeEnvironment.getApplication());
        ModuleDefinitionData definition = module.definition();
        for (int i = 0; i < calls.length(); i++) {
            JSONArray call = calls.getJSONArray(i);
            String name = call.getString(0);
            List<Object> args = new ArrayList<>();
            for (int a = 1; a < call.length(); a++) {
                // JSON arguments are turned into plain Java lists, maps and values before the
                // module sees them.
                args.add(toJava(call.get(a)));
            }
            // One-element arrays let the anonymous Promise hand its outcome back to this loop.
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
                    // A rejection is printed as text instead of failing the run.
                    resolved[0] = "rejected " + code + ": " + message;
                    done[0] = true;
                }
            };
            ModuleFunction function = definition.getFunctions().get(name);
            Object value = definition.call(name, args, promise);
            // An async function answers through the promise, so the loop keeps letting Android run
            // in 20 ms steps until it settles or 15 s pass.
            if (function != null && function.isAsync()) {
                long end = System.currentTimeMillis() + 15000;
                while (!done[0] && System.currentTimeMillis() < end) {
                    runAsAndroid();
                    Thread.sleep(20);
                }
                value = done[0] ? resolved[0] : "(still pending after 15 s)";
            }
            // Runs once more after each call, so services started or stopped by that call take
            // effect before the answer prints and before the next call.
            runAsAndroid();
            System.out.println(name + " -> " + show(value));
        }
    }

    /** Android's part: hands the services the app started or stopped to their controllers, then lets time pass. */
    private void runAsAndroid() throws Exception {
        ShadowApplication shadow = shadowOf(app);
        // Drains every recorded start; the first start of a class creates its service with that
        // intent, and every start then reaches onStartCommand.
        for (Intent intent; (intent = shadow.getNextStartedService()) != null; ) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> c = services.get(name);
            if (c == null) {
                c = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
                services.put(name, c);
            }
            c.withIntent(intent).startCommand(0, ++startId);
        }
        // A stop recorded for a known service destroys it and forgets its controller; an unknown
        // one is ignored.
        for (Intent intent; (intent = shadow.getNextStoppedService()) != null; ) {
            ServiceController<? extends Service> c = services.remove(intent.getComponent().getClassName());
            if (c != null) c.destroy();
        }
        for (Iterator<ServiceController<? extends Service>> it = services.values().iterator(); it.hasNext(); ) {
            ServiceController<? extends Service> c = it.next();
            // A service that stopped itself is destroyed and removed the same way.
            if (shadowOf(c.get()).isStoppedBySelf()) {
                c.destroy();
                it.remove();
            }
        }
        // Advances the main looper and clock by 100 ms, which is what lets the paused frames and
        // delayed work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Converts recursively: JSONArray to List, JSONObject to Map, JSONObject.NULL to null, and any
     * other value unchanged.
     */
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
        // A Unit result is printed as null, like a real null.
        if (value == null || value == kotlin.Unit.INSTANCE) return "null";
        // Strings are quoted; other values print as their JSON form, so 120 prints 120 and a map
        // prints as a JSON object.
        return value instanceof String ? "\"" + value + "\"" : String.valueOf(JSONObject.wrap(value));
    }
}
