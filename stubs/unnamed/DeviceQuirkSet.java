// Stand-in for CameraX's DeviceQuirks: the quirks that apply to this device (none are known here).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class DeviceQuirkSet {
    public static final DeviceQuirkSet QUIRKS = new DeviceQuirkSet(new ArrayList<>());

    private final List<Object> quirks;

    public DeviceQuirkSet(List<Object> quirks) {
        this.quirks = quirks;
    }

    // The first quirk of the given class, or null.
    public <T> T find(Class<T> type) {
        for (Object quirk : quirks) {
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
