/*
 * Holds the one key under which job elements are stored and found in a context.
 */
package unnamed;

public final class CoroutineJobs {
    // Key of the job element.
    public static final ContextKey KEY = new ContextKey() {
        @Override
        public String toString() {
            return "Job";
        }
    };

    private CoroutineJobs() {
    }
}
