package unnamed;

import android.content.Context;

// A client of one Google Play services API.
public abstract class ModuleApi {
    public final Context context;
    public final ApiSpec api;
    public final ModuleSettings settings;
    public final ModuleCallbacks callbacks;
    // The calling app's package, used to tag requests.
    public final String clientPackage;

    public ModuleApi(Context context, ApiSpec api, ModuleSettings settings, ModuleCallbacks callbacks) {
        this.context = context;
        this.api = api;
        this.settings = settings;
        this.callbacks = callbacks;
        this.clientPackage = context != null ? context.getPackageName() : null;
    }

    // Sends a call to Google Play services (kind 0 read, 1 write, 2 other). This host has no Play
    // services, so the task fails at once, as it does on a device without them.
    public ApiTask execute(int kind, TaskBuilder call) {
        return new ApiTask(null, new IllegalStateException(api.name + " is not available: Google Play services are missing"));
    }
}
