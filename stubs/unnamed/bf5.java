// Stand-in for a camera library's session entry: lazily computed parameters (c, d), support (e) and config (f).
package unnamed;

import kotlin.Lazy;

public final class bf5 {
    public final Lazy c;
    public final Lazy d;
    public final Lazy e;
    public final Lazy f;

    public bf5(Lazy c, Lazy d, Lazy e, Lazy f) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
