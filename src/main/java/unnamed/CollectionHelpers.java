package unnamed;

import kotlin.collections.CollectionsKt;

// Kotlin collection functions for Java callers.
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    // The only element; throws when there are none or more than one.
    public static Object single(Iterable items) {
        return CollectionsKt.single(items);
    }
}
