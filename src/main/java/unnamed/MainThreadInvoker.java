/*
 * Function2 adapter that uses its id to pick one of several actions on a ClowiMascotaModule. Each
 * call casts the first argument to an argument array and the second to a Promise, then gets the
 * module's Android context. It posts a runnable to the main looper and returns Unit at once. The
 * promise goes to the runnable instead of being settled in invoke.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MainThreadInvoker implements Function2 {
    public final int id;
    public final ClowiMascotaModule module;

    public MainThreadInvoker(ClowiMascotaModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object invoke(Object rawArgs, Object rawPromise) {
        // Ids 0 to 3 have their own case, and any other id, including a negative one, falls
        // through to the ModuleCallbackRunnable path after the switch.
        switch (id) {
            case 0: {
                Object[] args = (Object[]) rawArgs;
                Promise promise = (Promise) rawPromise;
                Context context = ClowiMascotaModule.getAndroidContext(module);
                // Posting to the main looper runs the runnable on the main thread whatever thread
                // invoke was called on.
                new Handler(Looper.getMainLooper()).post(new PermissionRunnable(promise, 5, context));
                return Unit.INSTANCE;
            }

            case 1: {
                Object[] args = (Object[]) rawArgs;
                Promise promise = (Promise) rawPromise;
                Context context = ClowiMascotaModule.getAndroidContext(module);
                new Handler(Looper.getMainLooper()).post(new PermissionDialogRunnable(context, promise, module, 0));
                return Unit.INSTANCE;
            }

            case 2: {
                Object[] args = (Object[]) rawArgs;
                Promise promise = (Promise) rawPromise;
                // args needs at least two String elements; fewer throws
                // ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
                String title = (String) args[0];
                String desc = (String) args[1];
                Context context = ClowiMascotaModule.getAndroidContext(module);
                new Handler(Looper.getMainLooper()).post(new ShowRunnable(context, title, desc, promise, module, 0));
                return Unit.INSTANCE;
            }

            case 3: {
                Object[] args = (Object[]) rawArgs;
                Promise promise = (Promise) rawPromise;
                String title = (String) args[0];
                String desc = (String) args[1];
                Context context = ClowiMascotaModule.getAndroidContext(module);
                // This is the same as case 2 except for the final ShowRunnable argument, 1 instead
                // of 0.
                new Handler(Looper.getMainLooper()).post(new ShowRunnable(context, title, desc, promise, module, 1));
                return Unit.INSTANCE;
            }
        }
        Object[] args = (Object[]) rawArgs;
        Promise promise = (Promise) rawPromise;
        // The fallback path reads only args[0], which must be a String.
        String message = (String) args[0];
        Context context = ClowiMascotaModule.getAndroidContext(module);
        new Handler(Looper.getMainLooper()).post(new ModuleCallbackRunnable(context, module, promise, message, 1, false));
        return Unit.INSTANCE;
    }
}
