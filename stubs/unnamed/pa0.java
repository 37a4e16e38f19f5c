// Stand-in for a camera library's graph config builder: build(...) builds the config from its parts.
package unnamed;

import java.util.Map;

public final class pa0 {
    public oa0 build(int operatingMode, ze5 sessionConfig, boolean highSpeed, cg2 request, Object sessionTemplate, Map sessionParameters, Map defaultParameters) {
        return new oa0(operatingMode, sessionConfig, highSpeed, request, sessionTemplate, sessionParameters, defaultParameters);
    }
}
