/*
 * Packs several unrelated two-argument callbacks into one Function2. The id chosen at construction
 * selects a branch of invoke, which casts target and both arguments to the types that branch
 * expects. The branches cover a string event forwarder, a file-walk error handler, a coroutine
 * context check for flow emissions, two text searches that return (index, match length) pairs, and
 * reflective view creation. Any Throwable raised inside a branch, checked or not, leaves invoke
 * unchanged through sneakyThrow, so callers see the original exception type.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.facebook.react.bridge.JavaOnlyMap;
import com.swmansion.reanimated.NativeProxy;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

public final class SwitchFunction implements Function2 {

    /**
     * Selects the branch in invoke: ids 0 to 5 have their own cases, and any other value falls to
     * the view-creation branch.
     */
    public final int id;

    /**
     * The object the selected branch works on. Its required type depends on id, and a mismatch
     * fails with ClassCastException inside invoke.
     */
    public final Object target;

    public SwitchFunction(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        try {
            int id = this.id;
            Object result = null;
            Object target = this.target;
            switch (id) {
                case 0: {
                    MascotaEventHandler mascotaEventHandler = (MascotaEventHandler) target;

                    ((Boolean) arg1).getClass();
                    String str = (String) arg2;
                    str.getClass();

                    // An empty string is dropped. arg1 only has to be a non-null Boolean; its
                    // value is otherwise unused.
                    if (str.length() > 0) {
                        mascotaEventHandler.invoke(str);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    Function2 function2 = (Function2) target;

                    File dir = (File) arg1;
                    IOException exception = (IOException) arg2;
                    dir.getClass();
                    exception.getClass();

                    // The wrapped handler decides per error: TERMINATE aborts the walk by throwing
                    // WalkTerminatedException for this directory, and any other action returns
                    // Unit so the walk goes on.
                    if (function2.invoke(dir, exception) == kotlin.io.OnErrorAction.TERMINATE) {
                        throw new WalkTerminatedException(dir, null, null);
                    }
                    return Unit.INSTANCE;
                }
                case 2:
                    return NativeProxy.b((NativeProxy) target, (Integer) arg1, (JavaOnlyMap) arg2);
                case 3: {
                    CheckedFlowCollector collector = (CheckedFlowCollector) target;

                    // Fold step over the emitting context: acc counts the elements that match the
                    // collector's context. An element that differs sets acc to Integer.MIN_VALUE,
                    // and later increments keep it far below any element count, so a single
                    // mismatch shows in the final value.
                    int acc = (Integer) arg1;
                    ContextElement element = (ContextElement) arg2;

                    ContextKey key = element.getKey();

                    ContextElement collectElement = collector.collectContext.get(key);

                    // Jobs are matched through ancestry rather than identity, so a ScopedCoroutine
                    // standing between the emission and the collecting job still counts as the
                    // same job.
                    if (key == CoroutineJobs.KEY) {
                        CoroutineJob collectJob = (CoroutineJob) collectElement;
                        CoroutineJob emissionJob = (CoroutineJob) element;

                        // Walk up through scoped coroutines until the collecting job or a plain job is reached.
                        while (emissionJob != null) {
                            if (emissionJob == collectJob || !(emissionJob instanceof ScopedCoroutine)) {
                                result = emissionJob;
                                break;
                            }
                            ParentHandle parentHandle = ((ScopedCoroutine) emissionJob).getParentHandle();
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            // A scoped coroutine with no parent handle ends the walk with result
                            // still null.
                            emissionJob = null;
                        }

                        // Example: with collector job C and an emission from scoped S whose parent
                        // is C, the walk stops at C and passes. An emission from an unrelated
                        // plain job J stops at J, which differs from C, so the exception is
                        // thrown. If the collector has no job, only a chain of scoped coroutines
                        // ending without a parent passes.
                        if (result != collectJob) {
                            String message = "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + result + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'";

                            throw new IllegalStateException(message);
                        }

                        // A matching job counts as one element only when the collector actually
                        // has a job.
                        if (collectJob != null) {
                            acc++;
                        }
                    } else if (element != collectElement) {
                        acc = Integer.MIN_VALUE;
                    } else {
                        acc++;
                    }

                    return acc;
                }
                case 4: {
                    // Finds the next of any of the chars at or after startIndex. Returns (index, 1), since
                    // every match is one char long, or null if none is found.
                    char[] chars = (char[]) target;

                    CharSequence charSequence = (CharSequence) arg1;
                    int startIndex = (Integer) arg2;
                    charSequence.getClass();

                    int index = TextSearch.indexOfAny(charSequence, chars, startIndex, false);

                    // TextSearch does the scan; a negative index means no char was found, and
                    // result stays null.
                    if (index >= 0) {
                        Integer firstIndex = index;
                        Integer one = 1;

                        result = new Pair<>(firstIndex, one);
                    }

                    return result;
                }
                case 5: {
                    // Finds the earliest position at or after startIndex where any delimiter
                    // starts, returning (index, delimiter length) or null.
                    List delimiters = (List) target;

                    CharSequence charSequence2 = (CharSequence) arg1;
                    int startIndex3 = (Integer) arg2;
                    charSequence2.getClass();

                    Collection collection = (Collection) delimiters;

                    Pair pair;

                    search: {
                        // A single delimiter goes straight to TextSearch.indexOf. With several,
                        // each position is tried in turn, and at each position the delimiters are
                        // tried in list order, so the first listed match wins even if a longer one
                        // also matches. Example: delimiters ["a", "ab"] in "xab" from 0 give (1,
                        // 1), while ["ab", "a"] give (1, 2).
                        if (collection.size() == 1) {
                            String firstDelimiter = (String) CollectionsKt.single((Iterable) collection);

                            int firstIndex2 = TextSearch.indexOf(charSequence2, firstDelimiter, startIndex3, false, 4);

                            if (firstIndex2 >= 0) {
                                Integer firstIndex = firstIndex2;
                                pair = new Pair<>(firstIndex, firstDelimiter);
                            } else {
                                pair = null;
                            }
                        } else {
                            // A negative startIndex is clamped to 0. Positions then run from there
                            // to the span's last value in steps of step, and if the start already
                            // lies past last, the search yields null.
                            IntStepProgression indices = new IntSpan(startIndex3 = startIndex3 < 0 ? 0 : startIndex3,
                                    charSequence2.length(), 1);

                            boolean isString = charSequence2 instanceof String;
                            int step = indices.step;
                            int last = indices.last;

                            // Strings are matched with String.regionMatches; any other
                            // CharSequence goes through TextSearch.regionMatches in an otherwise
                            // identical loop.
                            if (isString) {
                                if (step > 0 && startIndex3 <= last || step < 0 && last <= startIndex3) {
                                    while (true) {
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object match;
                                        String candidate;
                                        do {
                                            if (!iterator.hasNext()) {
                                                match = null;
                                                break;
                                            }
                                            match = iterator.next();
                                            candidate = (String) match;
                                        } while (!candidate.regionMatches(0, (String) charSequence2, startIndex3, candidate.length()));

                                        String firstDelimiter3 = (String) match;

                                        if (firstDelimiter3 != null) {
                                            Integer firstIndex = startIndex3;
                                            pair = new Pair<>(firstIndex, firstDelimiter3);
                                            break search;
                                        }

                                        // Stops after testing the last position; checking for
                                        // equality before adding step keeps the index from running
                                        // past last.
                                        if (startIndex3 == last) {
                                            break;
                                        }
                                        startIndex3 += step;
                                    }
                                    pair = null;
                                } else {
                                    pair = null;
                                }
                            } else if (step > 0 && startIndex3 <= last || step < 0 && last <= startIndex3) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object match;
                                    String candidate;
                                    do {
                                        if (!iterator.hasNext()) {
                                            match = null;
                                            break;
                                        }
                                        match = iterator.next();
                                        candidate = (String) match;
                                    } while (!TextSearch.regionMatches(candidate, 0, charSequence2, startIndex3, candidate.length(), false));

                                    String firstDelimiter2 = (String) match;

                                    if (firstDelimiter2 != null) {
                                        Integer firstIndex = startIndex3;
                                        pair = new Pair<>(firstIndex, firstDelimiter2);
                                        break search;
                                    }

                                    if (startIndex3 == last) {
                                        break;
                                    }
                                    startIndex3 += step;
                                }
                                pair = null;
                            } else {
                                pair = null;
                            }
                        }
                    }

                    // Only the delimiter's length is returned, so callers get (index, length) in
                    // the same shape as the char search in case 4.
                    if (pair != null) {
                        Object object = pair.getFirst();
                        Integer length = ((String) pair.getSecond()).length();
                        result = new Pair<>(object, length);
                    }

                    return result;
                }
                default: {
                    // Builds the view for viewDefinition by reflection. A (Context, ModuleContext)
                    // constructor is preferred, and a Context-only constructor is tried only when
                    // the class has none.
                    ViewDefinition viewDefinition = (ViewDefinition) target;

                    TypeRef viewType = (TypeRef) viewDefinition.viewType;

                    Context context = (Context) arg1;
                    ModuleContext moduleContext = (ModuleContext) arg2;

                    context.getClass();
                    moduleContext.getClass();

                    Constructor constructor = null;

                    try {
                        constructor = TypeRefs.javaClassOf(viewType).getConstructor(Context.class, ModuleContext.class);
                    } catch (NoSuchMethodException unused) {
                        // falls back to the single-argument constructor below
                    }

                    if (constructor != null) {
                        try {
                            Object view = constructor.newInstance(context, moduleContext);
                            view.getClass();
                            result = (View) view;
                        } catch (Throwable e) {
                            // Any failure inside the constructor, including a wrapped
                            // InvocationTargetException, is handed to createFallbackView, whose
                            // view becomes the result.
                            result = viewDefinition.createFallbackView(context, moduleContext, e);
                        }
                    } else {
                        Constructor constructor1 = null;

                        try {
                            constructor1 = TypeRefs.javaClassOf(viewType).getConstructor(Context.class);
                        } catch (NoSuchMethodException unused) {
                            // reported below
                        }

                        if (constructor1 != null) {
                            try {
                                Object view = constructor1.newInstance(context);
                                view.getClass();
                                result = (View) view;
                            } catch (Throwable e) {
                                result = viewDefinition.createFallbackView(context, moduleContext, e);
                            }
                        } else {
                            // With neither constructor present, Messages.report is called with the
                            // type, and if it returns, result is still null.
                            Messages.report(viewType, "Didn't find a correct constructor for ");
                        }
                    }
                    return result;
                }
            }
        } catch (Throwable th) {
            // Rethrows unchanged. sneakyThrow never returns; the throw in front only marks the
            // path as ending for the compiler.
            throw sneakyThrow(th);
        }
    }

    /**
     * The unchecked cast to the type variable T is erased at run time, so a checked exception is
     * thrown without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
