// Stand-in for WorkManager's WorkManagerImpl: the running WorkManager.
package androidx.work.impl;

public class WorkManagerImpl {
}
