/*
 * Provides a client for several service APIs that builds task descriptions and hands them to
 * ModuleApi.execute. Each static ApiSpec pairs an API name with a ClientBuilderFactory and a
 * ClientKeyFactory. Each request method fills a TaskBuilder with the features it needs and an
 * executor holding its arguments; two of them also set a method id. It then runs the task through
 * execute, with a different first argument for each method.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;

import java.util.Arrays;

public final class OptionalModuleClient extends ModuleApi implements InstallClient {
    public static final ApiSpec ACTIVITY_RECOGNITION_API;
    public static final ApiSpec CLIENT_TELEMETRY_API;
    public static final ApiSpec MODULE_INSTALL_API;
    public static final ApiSpec ML_KIT_DOC_SCAN_UI_API;

    static {
        ClientKeyFactory keyFactory = new ClientKeyFactory(9);
        ClientBuilderFactory callbackFactory = new ClientBuilderFactory(2);
        CLIENT_TELEMETRY_API = new ApiSpec("ClientTelemetry.API", callbackFactory, keyFactory);
        ClientKeyFactory keyFactory2 = new ClientKeyFactory(9);
        ClientBuilderFactory callbackFactory2 = new ClientBuilderFactory(3);
        MODULE_INSTALL_API = new ApiSpec("ModuleInstall.API", callbackFactory2, keyFactory2);
        ClientKeyFactory keyFactory3 = new ClientKeyFactory(9);
        ClientBuilderFactory callbackFactory3 = new ClientBuilderFactory(4);
        ACTIVITY_RECOGNITION_API = new ApiSpec("ActivityRecognition.API", callbackFactory3, keyFactory3);
        ClientKeyFactory keyFactory4 = new ClientKeyFactory(9);
        ClientBuilderFactory callbackFactory4 = new ClientBuilderFactory(6);
        ML_KIT_DOC_SCAN_UI_API = new ApiSpec("MlKitDocScanUI.API", callbackFactory4, keyFactory4);
    }

    public OptionalModuleClient(Context context, ApiSpec apiSpec, ModuleSettings moduleSettings, ModuleCallbacks moduleCallbacks) {
        super(context, apiSpec, moduleSettings, moduleCallbacks);
    }

    public ApiTask requestOptionalModuleAvailability(OptionalModule... optionalModuleArr) {
        int length = optionalModuleArr.length;
        // At least one module is required and none may be null, otherwise Checks rejects the call
        // before any task is built.
        Checks.checkArgument("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            Checks.checkNotNull(optionalModuleArr[i], "Requested API must not be null.");
        }
        ModuleSet of = ModuleSet.of(false, Arrays.asList(optionalModuleArr));
        // When the resulting module set is empty, a completed task holding ModuleAvailability(0,
        // true) is returned and no task is executed.
        if (of.modules.isEmpty()) {
            return TaskResults.forResult(new ModuleAvailability(0, true));
        }
        TaskBuilder create = TaskBuilder.create();
        create.features = new ApiFeature[]{TelemetryFeature.FEATURE};
        create.methodId = 27301;
        // autoResolve is turned off here, and likewise in requestModuleInstall.
        create.autoResolve = false;
        create.executor = new AvailabilityCall(this, of);
        return execute(0, create.build());
    }

    public ApiTask requestModuleInstall(InstallRequest installRequest) {
        TaskBuilder create = TaskBuilder.create();
        create.features = new ApiFeature[]{InstallFeature.FEATURE};
        create.autoResolve = false;
        create.executor = new InstallCall(20, installRequest);
        return execute(2, create.build());
    }

    public ApiTask requestActivityUpdates(PendingIntent pendingIntent) {
        ActivityRequest activityRequest = new ActivityRequest(0L, true, null, null, null, false, null, 0L, null);
        // The request carries this client's package as its tag, and every other field keeps the
        // value given in the constructor call above.
        activityRequest.tag = clientPackage;
        TaskBuilder create = TaskBuilder.create();
        create.executor = new ActivityUpdateCall(activityRequest, 7, pendingIntent);
        create.methodId = 2401;
        return execute(1, create.build());
    }
}
