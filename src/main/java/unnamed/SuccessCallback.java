package unnamed;

import org.json.JSONObject;

// Receives a report that was delivered.
public interface SuccessCallback {
    void onSuccess(JSONObject report);
}
