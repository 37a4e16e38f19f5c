package unnamed;

import android.graphics.Rect;

/** A node with on-screen bounds. */
public interface NodeInfo {
    /** Copies this node's bounds into out. */
    void getBounds(Rect out);
}
