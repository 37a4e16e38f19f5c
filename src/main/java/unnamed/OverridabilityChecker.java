/*
 * Decides overridability for a sub-descriptor that is a ClassLikeDescriptor with no type
 * parameters and a basic match result of 0. It collects the value parameter types, the extension
 * receiver and the dispatch receiver type. If none of them has non-raw type arguments, it
 * substitutes the super descriptor through a SubstitutionFilter, removes any type parameters, and
 * compares the result with the sub-descriptor. Only a table entry of 1 yields 1; every other path
 * returns 3. getLevel reports 2.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class OverridabilityChecker implements OverridabilityPolicy {
    @Override
    public final int getLevel() {
        return 2;
    }

    @Override
    public final int checkOverridable(CallableDescriptor superDescriptor, CallableDescriptor subDescriptor, ConflictReporter reporter) {
        if (subDescriptor instanceof ClassLikeDescriptor) {
            BaseFunctionDescriptor function = (ClassLikeDescriptor) subDescriptor;
            if (function.getTypeParameters().isEmpty()) {
                MatchResult basicMatch = OverrideMatcher.basicMatch(superDescriptor, subDescriptor);
                // A null basic match counts as 0, so in that case the check continues.
                if ((basicMatch != null ? basicMatch.getResult() : 0) == 0) {
                    List valueParameters = function.getValueParameters();
                    TypeSequence parameterSequence = new TypeSequence(1, valueParameters);
                    FilteredSequence parameterTypes = new FilteredSequence(parameterSequence, Identity.INSTANCE);
                    DescriptorType extensionReceiver = function.extensionReceiver;
                    // Precondition: the function must have an extension receiver, because null
                    // throws NullPointerException here.
                    Objects.requireNonNull(extensionReceiver);
                    FlatteningSequence signatureTypes = SequenceUtils.flatten(ArrayUtils.asSequence(new LazySequence[]{parameterTypes, new TypeSequence(4, extensionReceiver)}));
                    ReceiverParameter dispatchReceiver = function.dispatchReceiver;
                    // Without a dispatch receiver, listOfNotNull yields an empty list, which adds
                    // no types.
                    Iterable receiverTypes = ListUtils.listOfNotNull(dispatchReceiver != null ? dispatchReceiver.getType() : null);
                    FlatteningSequence allTypes = SequenceUtils.flatten(ArrayUtils.asSequence(new LazySequence[]{signatureTypes, new TypeSequence(1, receiverTypes)}));
                    // Types are visited in order: value parameters, then the extension receiver,
                    // then the dispatch receiver.
                    SequenceIterator iterator = new SequenceIterator(allTypes);
                    DescriptorType type;
                    // Stops early on the first type with arguments that is not raw.
                    do {
                        // The iterator runs out only if every type had no arguments or was raw,
                        // and only then does the erased comparison run.
                        if (!iterator.hasNext()) {
                            SubstitutionState state = new SubstitutionState();
                            CallableDescriptor erased = (CallableDescriptor) superDescriptor.substitute(new SubstitutionFilter(state));
                            if (erased == null) {
                                // If substitution yields null, the answer is 3.
                                return 3;
                            }
                            if (erased instanceof FunctionDescriptor) {
                                FunctionDescriptor erasedFunction = (FunctionDescriptor) erased;
                                if (!erasedFunction.getTypeParameters().isEmpty()) {
                                    // The copy without type parameters keeps them from affecting
                                    // the comparison below.
                                    erased = erasedFunction.newCopyBuilder().withoutTypeParameters().build();
                                    Objects.requireNonNull(erased);
                                }
                            }
                            int result = OverrideMatcher.matcher.compare(erased, subDescriptor, false).getResult();
                            if (result == 0) {
                                throw null;
                            }
                            // The compare result is mapped to an index and looked up in the table;
                            // an entry of 1 returns 1, and any other entry returns 3.
                            switch (OverrideResultTable.table[StateMachine.toIndex(result)]) {
                                case 1:
                                    return 1;
                                default:
                                    return 3;
                            }
                        }
                        type = (DescriptorType) iterator.next();
                    } while (type.getArguments().isEmpty() || type.unwrap() instanceof RawType);
                }
            }
        }
        // Any failed precondition above, or a type with non-raw arguments, lands here and returns
        // 3.
        return 3;
    }

}
