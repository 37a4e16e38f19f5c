/*
 * Takes a classifier's fixed facts at construction and its members in a second step. Until
 * initializeMembers runs, memberScope, constructors and primaryConstructor are null, so code must
 * not read them before then. Subclasses supply the refinement for a type refiner and the member
 * scope for a given type and refinement.
 */
package unnamed;

import java.util.List;
import java.util.Set;

// A class of the descriptor model: module, name, modality, kind, type parameters and supertypes;
// its member scope and constructors are set once by initializeMembers.
public abstract class ClassModelBase implements ClassifierDescriptorRef, ScopeRef {
    public final Object module;
    public final DeclarationName name;
    public final ClassModality modality;
    public final DeclarationKind kind;
    public final List typeParameters;
    public final Supertypes supertypes;
    public MemberLookup memberScope;
    public Set constructors;
    public ConstructorModel primaryConstructor;

    protected ClassModelBase(Object module, DeclarationName name, ClassModality modality, DeclarationKind kind, List typeParameters, Supertypes supertypes) {
        this.module = module;
        this.name = name;
        this.modality = modality;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.supertypes = supertypes;
    }

    public DeclarationName getName() {
        return name;
    }

    /**
     * Final, so subclasses cannot override it. It assigns all three fields together without any
     * check, so a second call overwrites what the first one set.
     */
    public final void initializeMembers(MemberLookup memberScope, Set constructors, ConstructorModel primaryConstructor) {
        this.memberScope = memberScope;
        this.constructors = constructors;
        this.primaryConstructor = primaryConstructor;
    }

    public abstract ClassifierDescriptorRef refine(TypeRefiner typeRefiner);

    public abstract ScopeRef refineScope(TypeRefiner typeRefiner);

    public abstract MemberLookup getMemberScope(TypeModel typeModel, Refinement refinement);
}
