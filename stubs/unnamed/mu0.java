// Stand-in for the library's obfuscated continuation interface (Kotlin's Continuation): a BaseContinuation.
package unnamed;

public interface mu0 extends BaseContinuation {
}
