// Stand-in for the library's obfuscated continuation base (Kotlin's ContinuationImpl): runs as ContinuationBase.
package unnamed;

public abstract class ou0 extends ContinuationBase {
    public ou0(mu0 completion) {
        super(completion);
    }
}
