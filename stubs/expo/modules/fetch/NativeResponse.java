// Stand-in for the Expo fetch library's NativeResponse: only the members this project calls.
package expo.modules.fetch;

import kotlin.Unit;
import unnamed.FetchContinuation;

public class NativeResponse {
    // The stand-in's response has arrived when it is created, so awaiting it returns at once.
    public static Object awaitResponse(NativeResponse response, Object unused, FetchContinuation continuation) {
        return Unit.INSTANCE;
    }
}
