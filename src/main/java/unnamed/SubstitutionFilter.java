package unnamed;

// Erasing substitution: a type with arguments becomes its raw form, others stay as they are.
public final class SubstitutionFilter {
    public final SubstitutionState state;

    public SubstitutionFilter(SubstitutionState state) {
        this.state = state;
    }

    public DescriptorType substitute(DescriptorType type) {
        if (type.getArguments().isEmpty() || type.unwrap() instanceof RawType) {
            return type;
        }
        state.erasedCount++;
        return new RawType(type.name, type.getArguments());
    }
}
