package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Several scopes searched in order, under one debug name.
public final class ChainedScopes implements Scope {
    public final String debugName;
    public final List<Scope> scopes;

    private ChainedScopes(String debugName, List<Scope> scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    // No scopes give the empty scope and one scope is returned as it is.
    public static Scope create(String debugName, Iterable<?> scopes) {
        List<Scope> list = new ArrayList<>();
        for (Object scope : scopes) {
            if (scope != EmptyScope.INSTANCE) {
                list.add((Scope) scope);
            }
        }
        if (list.isEmpty()) {
            return EmptyScope.INSTANCE;
        }
        return list.size() == 1 ? list.get(0) : new ChainedScopes(debugName, Collections.unmodifiableList(list));
    }

    @Override
    public String toString() {
        return debugName;
    }
}
