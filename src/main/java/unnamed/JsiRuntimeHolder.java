/*
 * Holds what a JSI runtime needs: a weak link to the app context holder, a module bridge built
 * around this holder, a scope store and a JNI deallocator, all made in the constructor, plus a JSI
 * context that is assigned later. The getters hand these out.
 */
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JSIContext;

import java.lang.ref.WeakReference;

public final class JsiRuntimeHolder extends RuntimeHolderBase {

    public final JNIDeallocator deallocator;

    public final WeakReference appContextRef;
    public final ScopeStore scopeStore;
    public JSIContext jsiContext;

    public final ModuleBridge moduleHolder;

    public JsiRuntimeHolder(AppContextHolder contextHolder, WeakReference reference) {
        this.appContextRef = new WeakReference(contextHolder);
        // ModuleBridge receives this before scopeStore and deallocator are set, so it should not
        // read them while being constructed.
        this.moduleHolder = new ModuleBridge(this);
        this.scopeStore = new ScopeStore(0);
        this.deallocator = new JNIDeallocator();
    }

    @Override
    public final AppContextHolder getAppContext() {
        // Returns null once the app context holder has been garbage collected, because only a weak
        // reference is kept.
        return (AppContextHolder)this.appContextRef.get();
    }

    @Override
    public final ScopeStore getScopeStore() {
        return this.scopeStore;
    }

    @Override
    public final JNIDeallocator getDeallocator() {
        return this.deallocator;
    }

    @Override
    public final JSIContext getJsiContext() {
        // The constructor never sets jsiContext; reading it before it is assigned goes to
        // throwUninitialized, and the throw null after it keeps the method from returning without
        // a context.
        JSIContext context = this.jsiContext;
        if(context != null) {
            return context;
        }

        TypeMatcher.throwUninitialized("jsiContext");
        throw null;
    }

    @Override
    public final ModuleBridge getModuleHolder() {
        return this.moduleHolder;
    }
}
