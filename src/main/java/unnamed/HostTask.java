/*
 * A Callable that runs the host's runTask with its stored task number and always returns null, so
 * the task can go to an executor.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.Callable;

/** Runs one of the host's tasks by number. */
public final class HostTask implements Callable<Object> {
    public final ReactHostImpl host;
    public final int kind;

    public HostTask(ReactHostImpl host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object call() {
        host.runTask(kind);
        return null;
    }
}
