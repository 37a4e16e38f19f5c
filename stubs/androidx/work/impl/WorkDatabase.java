// Stand-in for WorkManager's WorkDatabase: the store of work specs.
package androidx.work.impl;

public class WorkDatabase {
    /** Names with unfinished work enqueued. */
    public final java.util.Set<String> unfinishedNames = new java.util.HashSet<>();
}
