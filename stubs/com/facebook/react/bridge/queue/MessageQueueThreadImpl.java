// Stand-in for React Native's MessageQueueThreadImpl: only the members this project calls.
package com.facebook.react.bridge.queue;

import android.os.Looper;

import com.facebook.react.common.futures.SimpleSettableFuture;

public class MessageQueueThreadImpl {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** Body of a new queue thread: hands its looper to the waiting creator, then loops. */
        public static void a(SimpleSettableFuture<Looper> future) {
            boolean fresh = Looper.myLooper() == null;
            if (fresh) {
                Looper.prepare();
            }
            future.set(Looper.myLooper());
            if (fresh) {
                Looper.loop();
            }
        }
    }
}
