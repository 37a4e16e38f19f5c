// Stand-in for a camera library's graph config: the values it was built from.
package unnamed;

import java.util.Map;

public final class oa0 {
    public final int operatingMode;
    public final ze5 sessionConfig;
    public final boolean highSpeed;
    public final cg2 request;
    public final Object sessionTemplate;
    public final Map sessionParameters;
    public final Map defaultParameters;

    public oa0(int operatingMode, ze5 sessionConfig, boolean highSpeed, cg2 request, Object sessionTemplate, Map sessionParameters, Map defaultParameters) {
        this.operatingMode = operatingMode;
        this.sessionConfig = sessionConfig;
        this.highSpeed = highSpeed;
        this.request = request;
        this.sessionTemplate = sessionTemplate;
        this.sessionParameters = sessionParameters;
        this.defaultParameters = defaultParameters;
    }
}
