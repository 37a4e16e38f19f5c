package unnamed;

import android.util.Rational;

public abstract class RationalChecks {
    /**
     * True for NaN, zero or either infinity, meaning no finite non-zero ratio.
     */
    public static final boolean isDegenerate(Rational rational) {
        return TypeMatcher.areEqual(rational, Rational.NaN) || TypeMatcher.areEqual(rational, Rational.ZERO) || TypeMatcher.areEqual(rational, Rational.NEGATIVE_INFINITY) || TypeMatcher.areEqual(rational, Rational.POSITIVE_INFINITY);
    }
}
