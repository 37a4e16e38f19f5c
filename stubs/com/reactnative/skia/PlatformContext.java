// Stand-in for React Native Skia's PlatformContext: only the members this project calls.
package com.reactnative.skia;

import android.view.Choreographer;

public class PlatformContext {
    public boolean drawLoopActive;
    public long lastFrameTimeNanos;

    /** Posts the next draw-loop frame while the loop is active. */
    public static void a(PlatformContext context) {
        if (context.drawLoopActive) {
            Choreographer.getInstance().postFrameCallback(frameTimeNanos -> {
                context.lastFrameTimeNanos = frameTimeNanos;
                a(context);
            });
        }
    }
}
