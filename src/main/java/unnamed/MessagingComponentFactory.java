/*
 * Creates a component from a ServiceContainer according to kind: 0 builds a HeartbeatReporter from
 * the context, the app's persistence key, heartbeat and user-agent providers and the executor
 * qualified by key; any other kind delegates to FirebaseMessagingRegistrar.a with the key and
 * container.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.concurrent.Executor;

public final class MessagingComponentFactory implements ComponentCreator {
    public final int kind;
    public final QualifiedKey key;

    public MessagingComponentFactory(QualifiedKey qualifiedKey, int kind) {
        this.kind = kind;
        this.key = qualifiedKey;
    }

    @Override // unnamed.ComponentCreator
    public final Object create(ServiceContainer container) {
        switch (this.kind) {
            case 0:
                return new HeartbeatReporter((Context) container.get(Context.class), ((AppHandle) container.get(AppHandle.class)).getPersistenceKey(), container.getProvider(QualifiedKey.unqualified(HeartbeatSource.class)), container.getDeferred(UserAgentSource.class), (Executor) container.getQualified(this.key));
            default:
                return FirebaseMessagingRegistrar.a(this.key, container);
        }
    }
}
