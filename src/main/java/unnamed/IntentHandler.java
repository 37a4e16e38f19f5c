package unnamed;

import android.content.Intent;

// Handles an Intent delivered to a service.
public interface IntentHandler {
    void handleIntent(Intent intent);
}
