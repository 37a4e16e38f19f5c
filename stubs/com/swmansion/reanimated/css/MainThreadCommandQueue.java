// Stand-in for Reanimated's CSS MainThreadCommandQueue: commands queued for the main thread.
package com.swmansion.reanimated.css;

import java.util.ArrayDeque;

public class MainThreadCommandQueue {
    public final ArrayDeque<Runnable> commands = new ArrayDeque<>();

    /** Runs every queued command in order, including ones queued while running. */
    public static void a(MainThreadCommandQueue queue) {
        Runnable command;
        while ((command = queue.poll()) != null) {
            command.run();
        }
    }

    private synchronized Runnable poll() {
        return commands.poll();
    }
}
