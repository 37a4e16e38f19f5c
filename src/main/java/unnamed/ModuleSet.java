/*
 * Merges the features of several optional modules. of() walks each module's features, keeps one
 * entry per name in a TreeMap, and stores the values in name order along with the urgent flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

// The features a set of optional modules needs, each name once (highest version), sorted by name.
public final class ModuleSet {
    public final boolean urgent;
    public final List<ApiFeature> modules;

    private ModuleSet(boolean urgent, List<ApiFeature> modules) {
        this.urgent = urgent;
        this.modules = modules;
    }

    public static ModuleSet of(boolean urgent, List<OptionalModule> apis) {
        TreeMap<String, ApiFeature> features = new TreeMap<>();
        for (OptionalModule api : apis) {
            for (ApiFeature feature : api.getOptionalFeatures()) {
                ApiFeature known = features.get(feature.name);
                // Only a strictly higher version replaces an entry, so on equal versions the first
                // one seen stays; versions 3 then 5 of one name keep 5.
                if (known == null || known.version < feature.version) {
                    features.put(feature.name, feature);
                }
            }
        }
        return new ModuleSet(urgent, new ArrayList<>(features.values()));
    }
}
