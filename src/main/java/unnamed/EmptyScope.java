/*
 * Only INSTANCE exists because the constructor is private; toString names it for debugging.
 */
package unnamed;

// The scope with no members.
public final class EmptyScope implements Scope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    private EmptyScope() {
    }

    @Override
    public String toString() {
        return "EmptyScope";
    }
}
