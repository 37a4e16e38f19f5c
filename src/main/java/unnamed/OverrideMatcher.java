/*
 * Decides override compatibility in two stages. basicMatch checks the name, whether a receiver is
 * present and the parameter count. compare then adds the type-parameter count and the receiver and
 * parameter types, and returns OVERRIDABLE once all of them agree. Each check returns at the first
 * mismatch, so the reason names only that one.
 */
package unnamed;

import java.util.List;

// Compares a super and a sub member to tell whether the sub can override the super.
public final class OverrideMatcher {
    public static final OverrideMatcher matcher = new OverrideMatcher();

    // The first basic mismatch (name, extension receiver, parameter count), or null when none.
    public static MatchResult basicMatch(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor) {
        if (!superDescriptor.getName().equals(subDescriptor.getName())) {
            return MatchResult.incompatible("Name mismatch");
        }
        // Only whether each member has a receiver is compared here; the receiver types are checked
        // later in compare.
        if ((superDescriptor.getExtensionReceiver() == null) != (subDescriptor.getExtensionReceiver() == null)) {
            return MatchResult.incompatible("Receiver presence mismatch");
        }
        if (superDescriptor.getValueParameters().size() != subDescriptor.getValueParameters().size()) {
            return MatchResult.incompatible("Value parameter number mismatch");
        }
        return null;
    }

    // Also compares type parameter counts and the erased receiver and parameter types.
    public MatchResult compare(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, boolean checkReturnType) {
        MatchResult basic = basicMatch(superDescriptor, subDescriptor);
        if (basic != null) {
            return basic;
        }
        if (superDescriptor.getTypeParameters().size() != subDescriptor.getTypeParameters().size()) {
            return MatchResult.incompatible("Type parameter number mismatch");
        }
        if (!sameErasure(superDescriptor.getExtensionReceiver(), subDescriptor.getExtensionReceiver())) {
            return MatchResult.incompatible("Receiver type mismatch");
        }
        List superTypes = superDescriptor.getValueParameters();
        List subTypes = subDescriptor.getValueParameters();
        // Both lists have the same size here, because basicMatch already compared the counts, so
        // indexing subTypes by i stays in range.
        for (int i = 0; i < superTypes.size(); i++) {
            if (!sameErasure((DescriptorType) superTypes.get(i), (DescriptorType) subTypes.get(i))) {
                return MatchResult.incompatible("Value parameter type mismatch");
            }
        }
        return MatchResult.OVERRIDABLE;
    }

    private static boolean sameErasure(DescriptorType a, DescriptorType b) {
        // Types match when their names are equal; two nulls match, but a null against a type does
        // not.
        return a == null ? b == null : b != null && a.name.equals(b.name);
    }
}
