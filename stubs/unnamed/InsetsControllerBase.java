// Stand-in for an obfuscated androidx WindowInsetsControllerCompat.Impl: the operations an insets controller offers.
package unnamed;

public abstract class InsetsControllerBase {
    /** Hides the given inset types. */
    public abstract void a(int types);

    /** Whether the status bars use the light appearance. */
    public abstract boolean b();

    /** Light (or not) navigation bars. */
    public abstract void c(boolean light);

    /** Light (or not) status bars. */
    public abstract void d(boolean light);

    /** Transient bars shown by swipe. */
    public abstract void e();

    /** Shows the given inset types. */
    public abstract void f(int types);
}
