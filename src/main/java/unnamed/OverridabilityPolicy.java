package unnamed;

// One rule deciding whether a sub member overrides a super member. Results: 1 overridable,
// 2 conflict, 3 incompatible or unknown.
public interface OverridabilityPolicy {
    // When the rule applies relative to the others.
    int getLevel();

    int checkOverridable(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, ConflictReporter reporter);
}
