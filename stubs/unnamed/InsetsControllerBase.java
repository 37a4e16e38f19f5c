// Stand-in for an obfuscated androidx WindowInsetsControllerCompat.Impl: the operations an insets controller offers.
package unnamed;

public abstract class InsetsControllerBase {
    /** Hides the given inset types. */
    public abstract void hide(int types);

    /** Whether the status bars use the light appearance. */
    public abstract boolean isAppearanceLightStatusBars();

    /** Light (or not) navigation bars. */
    public abstract void setAppearanceLightNavigationBars(boolean light);

    /** Light (or not) status bars. */
    public abstract void setAppearanceLightStatusBars(boolean light);

    /** Transient bars shown by swipe. */
    public abstract void setShowTransientBarsBySwipe();

    /** Shows the given inset types. */
    public abstract void show(int types);
}
