/*
 * Builds a class model in ErrorFactory.ERROR_MODULE: an open class with no items and no supertypes
 * whose single constructor has a FailingType as its default type. The scope and the type
 * constructor come from ErrorFactory. refine and refineScope return the same object, so refining
 * never produces a different model.
 */
package unnamed;

public final class ErrorClassStub extends ClassModelBase {
    public ErrorClassStub(DeclarationName declarationName) {
        super(ErrorFactory.ERROR_MODULE, declarationName, ClassModality.OPEN, DeclarationKind.CLASS, EmptyItems.INSTANCE, Supertypes.EMPTY);
        String[] scopeArgs = new String[2];
        // The constructor is created before the scope because the scope's first argument is the
        // constructor's name. The second argument is left empty.
        ConstructorModel constructorModel = new ConstructorModel(this, null, MarkerNames.ERROR_CLASS, true, 1, SourceRefs.NO_SOURCE);
        constructorModel.initialize(EmptyItems.INSTANCE, VisibilityLevels.PUBLIC);
        scopeArgs[0] = constructorModel.getName().value;
        scopeArgs[1] = "";
        final FailingScope errorScope = ErrorFactory.createErrorScope(ErrorScopeType.SCOPE_FOR_ERROR_CLASS, scopeArgs);
        FailingTypeConstructor typeConstructor = ErrorFactory.createErrorTypeConstructor(ErrorTypeCategory.ERROR_CLASS, new String[0]);
        constructorModel.defaultType = new FailingType(typeConstructor, errorScope, ErrorTypeCategory.ERROR_CLASS, EmptyItems.INSTANCE, false, new String[0]);
        // The same scope is used for the members, and the one constructor serves both as the
        // constructor set and as the primary constructor.
        initializeMembers(errorScope, kotlin.collections.SetsKt.setOf(constructorModel), constructorModel);
    }

    @Override
    public final ClassifierDescriptorRef refine(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        return this;
    }

    @Override
    public final ScopeRef refineScope(TypeRefiner typeRefiner) {
        typeRefiner.getClass();
        return this;
    }

    @Override
    public final String toString() {
        String name = getName().asString();
        name.getClass();
        return name;
    }

    @Override
    public final MemberLookup getMemberScope(TypeModel typeModel, Refinement refinement) {
        String[] scopeArgs = {getName().value, typeModel.toString()};
        return ErrorFactory.createErrorScope(ErrorScopeType.SCOPE_FOR_ERROR_CLASS, scopeArgs);
    }
}
