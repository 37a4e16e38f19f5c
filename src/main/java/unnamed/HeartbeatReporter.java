package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

// Reports the app's heartbeats: what it needs to find them, store them and send them.
public final class HeartbeatReporter {
    public final Context context;
    public final String persistenceKey;
    public final Function0<Object> heartbeats;
    public final Function0<Object> userAgent;
    public final Executor executor;

    public HeartbeatReporter(Context context, String persistenceKey, Function0<Object> heartbeats, Function0<Object> userAgent, Executor executor) {
        this.context = context;
        this.persistenceKey = persistenceKey;
        this.heartbeats = heartbeats;
        this.userAgent = userAgent;
        this.executor = executor;
    }
}
