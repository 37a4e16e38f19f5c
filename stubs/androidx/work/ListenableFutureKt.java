// Stand-in for WorkManager's ListenableFutureKt: the cancellation listener of asynchronously run work.
package androidx.work;

import unnamed.FutureState;

public final class ListenableFutureKt {
    private ListenableFutureKt() {
    }

    /** Marks the work as cancelled, so the running block can see it and stop. */
    public static void c(FutureState state) {
        state.cancelled = true;
    }
}
