package unnamed;

import java.util.Map;

// Something that can be reported: its fields by name.
public interface Reportable {
    Map<String, ?> fields();
}
