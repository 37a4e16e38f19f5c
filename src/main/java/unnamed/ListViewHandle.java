package unnamed;

import android.content.Context;
import android.widget.ListView;

/** The list an AutoScrollListener scrolls. */
public class ListViewHandle extends ListView {
    public ListViewHandle(Context context) {
        super(context);
    }
}
