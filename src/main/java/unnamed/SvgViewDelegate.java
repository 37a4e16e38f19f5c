package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

/**
 * Setters for SVG view props. Each one takes the target view first, then the value.
 */
public interface SvgViewDelegate extends ViewDelegateBase {
    void setClipPath(View view, String str);

    void setClipRule(View view, int i);

    void setDisplay(View view, String str);

    void setMarkerEnd(View view, String str);

    void setMarkerMid(View view, String str);

    void setMarkerStart(View view, String str);

    void setMask(View view, String str);

    void setMatrix(View view, ReadableArray readableArray);

    void setName(View view, String str);

    void setPointerEvents(View view, String str);

    void setResponsible(View view, boolean z);
}
