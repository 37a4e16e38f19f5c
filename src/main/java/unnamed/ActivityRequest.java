/*
 * Holds the settings of one activity-recognition request exactly as passed to the constructor,
 * with no value checked or defaulted.
 */
package unnamed;

import android.os.WorkSource;

// A request for activity-recognition updates.
public final class ActivityRequest {
    public final long intervalMillis;
    public final boolean triggerUpdate;
    public final WorkSource workSource;
    /**
     * The only field that is not final, so callers can change the tag after the request is built.
     */
    public String tag;
    /**
     * The array reference is stored as given, so later changes to the caller's array show through
     * here.
     */
    public final int[] activities;
    public final boolean requestSensorData;
    public final String attributionTag;
    public final long maxReportLatencyMillis;
    public final String moduleId;

    public ActivityRequest(long intervalMillis, boolean triggerUpdate, WorkSource workSource, String tag, int[] activities,
            boolean requestSensorData, String attributionTag, long maxReportLatencyMillis, String moduleId) {
        this.intervalMillis = intervalMillis;
        this.triggerUpdate = triggerUpdate;
        this.workSource = workSource;
        this.tag = tag;
        this.activities = activities;
        this.requestSensorData = requestSensorData;
        this.attributionTag = attributionTag;
        this.maxReportLatencyMillis = maxReportLatencyMillis;
        this.moduleId = moduleId;
    }
}
