package unnamed;

import java.util.List;

// A class constructor: owner, name, whether primary, kind and source; value parameters and
// visibility come with initialize, the default type is set by the owner.
public final class ConstructorModel {
    public final ClassModelBase owner;
    public final ConstructorModel original;
    public final DeclarationName name;
    public final boolean isPrimary;
    public final int kind;
    public final SourceRefs source;
    public List valueParameters;
    public VisibilityLevels visibility;
    public TypeModel defaultType;

    public ConstructorModel(ClassModelBase owner, ConstructorModel original, DeclarationName name, boolean isPrimary, int kind, SourceRefs source) {
        this.owner = owner;
        this.original = original == null ? this : original;
        this.name = name;
        this.isPrimary = isPrimary;
        this.kind = kind;
        this.source = source;
    }

    public ConstructorModel initialize(List valueParameters, VisibilityLevels visibility) {
        this.valueParameters = valueParameters;
        this.visibility = visibility;
        return this;
    }

    public DeclarationName getName() {
        return name;
    }
}
