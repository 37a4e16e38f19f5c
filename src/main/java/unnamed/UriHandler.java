/*
 * Contract for handlers that test a Uri, report readiness and expose an id.
 */
package unnamed;

import android.net.Uri;

public interface UriHandler {
    boolean canHandle(Uri uri);

    boolean isReady();

    String getId();
}
