// Stand-in for React Native's JavaTimerManager: only the members this project calls.
package com.facebook.react.modules.core;

import android.content.Context;
import android.view.Choreographer;

import java.util.concurrent.atomic.AtomicBoolean;

public class JavaTimerManager {
    /** The app context. */
    public final Context x;
    /** Set while headless JS tasks run. */
    public final AtomicBoolean m0 = new AtomicBoolean();
    public final AtomicBoolean paused = new AtomicBoolean();
    public Choreographer.FrameCallback frameCallback;
    public boolean frameCallbackPosted;
    public boolean idleCallbackPosted;

    public JavaTimerManager(Context context) {
        this.x = context;
    }

    /** Clears the timer frame callback. */
    public void a() {
        frameCallbackPosted = false;
    }

    /** Drops the idle callback when paused and no headless task runs. */
    public void b() {
        if (paused.get() && !m0.get()) {
            idleCallbackPosted = false;
        }
    }
}
