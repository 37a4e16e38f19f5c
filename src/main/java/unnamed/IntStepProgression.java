/*
 * Works out the last element a step really reaches, so that iteration can stop on it exactly.
 */
package unnamed;

// first, first + step, ... up to last, the last value reached before passing the given end.
public class IntStepProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntStepProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        this.first = start;
        this.step = step;
        if (step > 0) {
            // Example: start 1, end 9, step 3 gives mod(9,3)=0 and mod(1,3)=1, so mod(-1,3)=2 and
            // last is 7.
            this.last = start >= endInclusive ? endInclusive : endInclusive - mod(mod(endInclusive, step) - mod(start, step), step);
        } else {
            // Example: start 10, end 1, step -3 gives equal remainders, so last is 1 (10, 7, 4,
            // 1).
            this.last = start <= endInclusive ? endInclusive : endInclusive + mod(mod(start, -step) - mod(endInclusive, -step), -step);
        }
    }

    /**
     * Gives a non-negative remainder: mod(-1, 3) is 2, where -1 % 3 is -1.
     */
    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }
}
