package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import expo.modules.kotlin.modules.ModuleDefinitionData;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class ClowiMascotaModuleTest {
    private ModuleDefinitionData module(Context context) {
        ClowiMascotaModule module = new ClowiMascotaModule();
        module.setAndroidContext(context);
        return module.definition();
    }

    private Object call(ModuleDefinitionData module, String name, Object... args) {
        return module.call(name, java.util.Arrays.asList(args), null);
    }

    @Test
    public void tienePermisoFollowsTheOverlayPermission() {
        ModuleDefinitionData module = module(RuntimeEnvironment.getApplication());
        assertEquals("ClowiMascota", module.getName());
        ShadowSettings.setCanDrawOverlays(false);
        assertEquals(false, call(module, "tienePermiso"));
        ShadowSettings.setCanDrawOverlays(true);
        assertEquals(true, call(module, "tienePermiso"));
    }

    @Test
    public void callsWithoutContextKeepTheirFallbacks() {
        ModuleDefinitionData module = module(null);
        assertEquals(false, call(module, "tienePermiso"));
        assertEquals("total", call(module, "estadoModelo"));
        assertEquals(null, call(module, "bajarRuido"));
        assertEquals("", call(module, "linterna", "si"));
    }
}
