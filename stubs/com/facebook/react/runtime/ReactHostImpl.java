// Stand-in for React Native's ReactHostImpl: only the members this project calls.
package com.facebook.react.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import unnamed.ReactHostHandle;

public class ReactHostImpl implements ReactHostHandle {
    /** The executor host tasks run on. */
    public final Executor d;
    /** The numbers of the host tasks run so far, in order. */
    public final List<Integer> ranTasks = Collections.synchronizedList(new ArrayList<>());

    public ReactHostImpl(Executor executor) {
        this.d = executor;
    }

    public void runTask(int kind) {
        ranTasks.add(kind);
    }
}
