package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sends the user to a settings screen when the pet needs a permission it lacks. The mode picks
 * the screen; 6 is the overlay permission, used when the pet's window could not be added: the
 * failure is logged, the screen opened and the service stopped.
 */
public final class AppSettings implements Function0<Unit> {
    public final int mode;
    public final Context context;

    public AppSettings(int mode, Context context) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Unit invoke() {
        String action = mode == 6 ? Settings.ACTION_MANAGE_OVERLAY_PERMISSION : Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
        if (mode == 6) {
            MascotaHelper.appendLog(context, "no pude ponerla en la pantalla; revisa el permiso de superposición");
        }
        AssistantActions.startIntent(context, new Intent(action, Uri.parse("package:" + context.getPackageName())));
        if (mode == 6 && context instanceof Service) {
            ((Service) context).stopSelf();
        }
        return Unit.INSTANCE;
    }
}
