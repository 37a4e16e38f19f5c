package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * An app the assistant can open, with its routes in the order openApp tries them: an intent
 * action, the launch intent of each package, a URI scheme, a web url. The last argument is a
 * mask of the routes left out (2 action, 4 packages, 8 scheme, 16 url): left-out packages are an
 * empty list, the others null.
 */
public final class AppTarget {
    public final String name;
    public final String action;
    public final List packages;
    public final String scheme;
    public final String url;

    public AppTarget(String name, String action, List packages, String scheme, String url, int defaults) {
        this.name = name;
        this.action = (defaults & 2) != 0 ? null : action;
        this.packages = (defaults & 4) != 0 || packages == null ? CollectionsKt.emptyList() : packages;
        this.scheme = (defaults & 8) != 0 ? null : scheme;
        this.url = (defaults & 16) != 0 ? null : url;
    }
}
