// Stand-in for a camera library's session entry: lazily computed parameters (sessionParameters, defaultParameters), support (featureSupport) and config (sessionConfig).
package unnamed;

import kotlin.Lazy;

public final class bf5 {
    public final Lazy sessionParameters;
    public final Lazy defaultParameters;
    public final Lazy featureSupport;
    public final Lazy sessionConfig;

    public bf5(Lazy sessionParameters, Lazy defaultParameters, Lazy featureSupport, Lazy sessionConfig) {
        this.sessionParameters = sessionParameters;
        this.defaultParameters = defaultParameters;
        this.featureSupport = featureSupport;
        this.sessionConfig = sessionConfig;
    }
}
