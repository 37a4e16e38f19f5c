// Stand-in for the Expo library's AppContext (obfuscated member names as the app's code reads them):
// b is the React context holder and b.f() the current Android context, which a host sets.
package expo.modules.kotlin;

import android.content.Context;

public final class AppContext {
    public final ReactContextHolder b = new ReactContextHolder();

    public static final class ReactContextHolder {
        public volatile Context context;

        public ReactContextHolder() {
        }

        public Context f() {
            return context;
        }
    }
}
