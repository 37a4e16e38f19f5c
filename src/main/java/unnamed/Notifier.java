package unnamed;

import org.json.JSONObject;

// Hands reports to the callback waiting for them.
public class Notifier {
    public void deliverSuccess(JSONObject report, SuccessCallback callback) {
        callback.onSuccess(report);
    }

    public void deliverFailure(JSONObject report, FailureCallback callback) {
        callback.onFailure(report);
    }
}
