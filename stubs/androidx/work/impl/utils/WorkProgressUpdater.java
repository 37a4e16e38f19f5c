// Stand-in for WorkManager's WorkProgressUpdater: keeps the latest progress of each running work id.
package androidx.work.impl.utils;

import androidx.work.Data;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WorkProgressUpdater {
    public final Map<UUID, Data> progress = new ConcurrentHashMap<>();

    /** The body of updateProgress: stores data as id's progress; returns null (Void). */
    public static Object a(WorkProgressUpdater updater, UUID id, Data data) {
        updater.progress.put(id, data);
        return null;
    }
}
