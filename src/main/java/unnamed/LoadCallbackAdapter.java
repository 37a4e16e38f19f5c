/*
 * Forwards either a loaded repository or a failure to the wrapped callback. It then shuts the
 * loading executor down, so after a single outcome the executor takes no more tasks.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

// Passes the outcome on, then shuts the loading executor down either way.
public final class LoadCallbackAdapter implements LoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public LoadCallbackAdapter(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onLoaded(MetadataRepository repository) {
        try {
            callback.onLoaded(repository);
        } finally {
            executor.shutdown();
        }
    }

    @Override
    public void onFailed(Throwable error) {
        try {
            callback.onFailed(error);
        } finally {
            executor.shutdown();
        }
    }
}
