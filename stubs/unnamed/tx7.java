// Stand-in for an obfuscated library results helper: combines items into one finished result.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class tx7 {
    // A finished result holding the items' values in order.
    public static od3 b(List<zo3> items) {
        List<Object> values = new ArrayList<>();
        for (zo3 item : items) {
            values.add(item.b);
        }
        lr2 result = new lr2();
        result.j(Collections.unmodifiableList(values));
        return result;
    }
}
