/*
 * Builds the context a new coroutine runs with, and finds the thread-context holder for a resumed
 * continuation. mergeContexts folds both inputs with ContextFolder to choose between a plain plus
 * and an element-by-element merge. newCoroutineContext merges the scope's context with the given
 * one and appends the default dispatcher when no interceptor is present. dispatchToCallerFrame
 * walks the caller frames to find a holder and update its thread context.
 */
package unnamed;

public abstract class CoroutineContextsKt {
    // When neither context has elements flagged by the folder, the contexts are simply added;
    // otherwise both are folded element by element before being combined.
    public static final ExecutionContext mergeContexts(ExecutionContext coroutineContext, ExecutionContext appendContext, boolean isNewCoroutine) {
        // Each fold starts from FALSE and lets ContextFolder(2) build a single flag over all
        // elements.
        boolean hasCopyable = (Boolean) coroutineContext.fold(Boolean.FALSE, new ContextFolder(2));
        boolean appendHasCopyable = (Boolean) appendContext.fold(Boolean.FALSE, new ContextFolder(2));
        if (!hasCopyable && !appendHasCopyable) {
            return coroutineContext.plus(appendContext);
        }
        ContextFolder folder = new ContextFolder(3);
        EmptyContext empty = EmptyContext.INSTANCE;
        // On the slow path the scope context is folded from the empty context with
        // ContextFolder(3). The appended context is folded with ContextFolder(4) only when its own
        // flag was set, and is otherwise added unchanged.
        return ((ExecutionContext) coroutineContext.fold(empty, folder)).plus((ExecutionContext) (appendHasCopyable ? appendContext.fold(empty, new ContextFolder(4)) : appendContext));
    }

    public static final ExecutionContext newCoroutineContext(ContextScope contextScope, ExecutionContext coroutineContext) {
        ExecutionContext merged = mergeContexts(contextScope.getScopeContext(), coroutineContext, true);
        DefaultDispatch defaultDispatch = DispatcherDefaults.DEFAULT;
        // DEFAULT is appended only when the merged context is not DEFAULT itself and has no
        // InterceptorKey element, so an interceptor that is already present is kept.
        return merged != defaultDispatch && merged.get(InterceptorKey.INSTANCE) == null ? merged.plus(defaultDispatch) : merged;
    }

    public static final ThreadContextHolder dispatchToCallerFrame(BaseContinuation baseContinuation, ExecutionContext coroutineContext, Object oldValue) {
        boolean isFrame = baseContinuation instanceof ContinuationStackFrame;
        ThreadContextHolder threadContextHolder = null;
        // The search runs only for continuation stack frames whose context has a
        // ThreadContextKeyHolder.KEY element. In every other case null is returned.
        if (isFrame && coroutineContext.get(ThreadContextKeyHolder.KEY) != null) {
            ContinuationStackFrame continuationStackFrame = (ContinuationStackFrame) baseContinuation;
            // Walks up the caller frames until a holder is found or a marker frame stops the search.
            while (!(continuationStackFrame instanceof SuspendLambdaMarker)) {
                continuationStackFrame = continuationStackFrame.getCallerFrame();
                if (continuationStackFrame == null) {
                    break;
                }
                if (continuationStackFrame instanceof ThreadContextHolder) {
                    threadContextHolder = (ThreadContextHolder) continuationStackFrame;
                    break;
                }
            }
            // The holder that was found receives the context and oldValue and is returned. A null
            // result means no holder was found before a marker frame or the end of the chain.
            if (threadContextHolder != null) {
                threadContextHolder.updateThreadContext(coroutineContext, oldValue);
            }
            return threadContextHolder;
        }
        return threadContextHolder;
    }
}
