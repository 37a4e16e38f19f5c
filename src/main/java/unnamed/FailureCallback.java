package unnamed;

import org.json.JSONObject;

// Receives a report of a failure.
public interface FailureCallback {
    void onFailure(JSONObject report);
}
