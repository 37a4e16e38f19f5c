package unnamed;

import org.json.JSONObject;

// Turns a Reportable into the JSON report that callbacks receive.
public final class ReportConverter {
    public static JSONObject convert(Reportable reportable) {
        return new JSONObject(reportable.fields());
    }
}
