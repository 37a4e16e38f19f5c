/*
 * A click action that builds a settings intent from kind, hands it to AssistantActions.startIntent
 * and returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import kotlin.Unit;

/** "Abrir ajustes": kind 1 opens the accessibility settings, any other kind the app's settings. */
public final class SettingsOpener implements ClickAction {
    public final int kind;
    public final Context context;

    public SettingsOpener(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke() {
        // The app-details screen needs a package: URI holding the context's package name so it
        // opens this app's own page; the accessibility screen takes no data.
        Intent intent = kind == 1
                ? new Intent("android.settings.ACCESSIBILITY_SETTINGS")
                : new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", android.net.Uri.parse("package:" + context.getPackageName()));
        AssistantActions.startIntent(context, intent);
        return Unit.INSTANCE;
    }
}
