// Stand-in for an obfuscated library results helper: combines items into one finished result.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ResultsCombiner {
    // A finished result holding the items' values in order.
    public static AsyncResult combine(List<ResultItem> items) {
        List<Object> values = new ArrayList<>();
        for (ResultItem item : items) {
            values.add(item.value);
        }
        PlainSettableResult result = new PlainSettableResult();
        result.set(Collections.unmodifiableList(values));
        return result;
    }
}
