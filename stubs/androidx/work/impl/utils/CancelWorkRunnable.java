// Stand-in for WorkManager's CancelWorkRunnable: cancels the unfinished work enqueued under a name.
package androidx.work.impl.utils;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;

public final class CancelWorkRunnable {
    private CancelWorkRunnable() {
    }

    /** The body of forName: drops name's unfinished work from the database. */
    public static void a(WorkDatabase database, String name, WorkManagerImpl workManager) {
        database.unfinishedNames.remove(name);
    }
}
