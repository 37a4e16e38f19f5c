package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import expo.modules.kotlin.Promise;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Each id selects one action. Every action posts its work to the main looper and returns Unit at
 * once, so the caller never waits for the runnable to run.
 */
public final class MainThreadInvoker implements Function2 {
    public final int id;
    public final ClowiMascotaModule module;

    public MainThreadInvoker(ClowiMascotaModule module, int id) {
        this.id = id;
        this.module = module;
    }

    @Override
    public final Object invoke(Object args, Object permission) {
        // Ids 0 to 3 are handled here. Any other id falls through to the code after the switch,
        // which reads args[0] as the message.
        switch (id) {
            case 0: {
                Object[] args2 = (Object[]) args;
                Promise permission2 = (Promise) permission;
                Context context = ClowiMascotaModule.getAndroidContext(module);
                new Handler(Looper.getMainLooper()).post(new PermissionRunnable(permission2, 5, context));
                return Unit.INSTANCE;
            }

            case 1: {
                Object[] args2 = (Object[]) args;
                Promise permission2 = (Promise) permission;
                Context context = ClowiMascotaModule.getAndroidContext(module);
                new Handler(Looper.getMainLooper()).post(new PermissionDialogRunnable(context, permission2, module, 0));
                return Unit.INSTANCE;
            }

            case 2: {
                Object[] args2 = (Object[]) args;
                Promise permission2 = (Promise) permission;
                // Cases 2 and 3 need args to hold two Strings. A shorter array or a non-String
                // throws on the calling thread before anything is posted.
                String title = (String) args2[0];
                String desc = (String) args2[1];
                Context context = ClowiMascotaModule.getAndroidContext(module);
                new Handler(Looper.getMainLooper()).post(new ShowRunnable(context, title, desc, permission2, module, 0));
                return Unit.INSTANCE;
            }

            case 3: {
                Object[] args2 = (Object[]) args;
                Promise permission2 = (Promise) permission;
                String title = (String) args2[0];
                String desc = (String) args2[1];
                Context context = ClowiMascotaModule.getAndroidContext(module);
                new Handler(Looper.getMainLooper()).post(new ShowRunnable(context, title, desc, permission2, module, 1));
                return Unit.INSTANCE;
            }
        }
        // This path needs args[0] to be a String.
        Object[] args2 = (Object[]) args;
        Promise permission2 = (Promise) permission;
        String message = (String) args2[0];
        Context context = ClowiMascotaModule.getAndroidContext(module);
        new Handler(Looper.getMainLooper()).post(new ModuleCallbackRunnable(context, module, permission2, message, 1, false));
        return Unit.INSTANCE;
    }
}
