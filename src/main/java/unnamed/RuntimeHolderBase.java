/*
 * Abstract accessors a runtime subclass implements to hand modules its app context, scope store,
 * JNI deallocator, JSI context and module bridge.
 */
package unnamed;

import expo.modules.kotlin.jni.JNIDeallocator;
import expo.modules.kotlin.jni.JSIContext;

// A JS runtime as the modules see it.
public abstract class RuntimeHolderBase {
    public abstract AppContextHolder getAppContext();

    public abstract ScopeStore getScopeStore();

    public abstract JNIDeallocator getDeallocator();

    public abstract JSIContext getJsiContext();

    public abstract ModuleBridge getModuleHolder();
}
