// Stand-in for androidx TypefaceCompat's shared implementation holder.
package unnamed;

public final class TypefaceHelper {
    public static final TypefaceImpl impl = new TypefaceImpl();
}
