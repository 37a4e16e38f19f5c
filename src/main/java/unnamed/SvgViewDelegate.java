/*
 * Lists the setters for SVG presentation props that an implementation applies to a View. Each
 * takes the target view and one value, given as text, an int, a boolean, or a React Native
 * ReadableArray for the matrix.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.ReadableArray;

public interface SvgViewDelegate extends ViewDelegateBase {
    void setClipPath(View view, String clipPath);

    void setClipRule(View view, int clipRule);

    void setDisplay(View view, String display);

    void setMarkerEnd(View view, String markerEnd);

    void setMarkerMid(View view, String markerMid);

    void setMarkerStart(View view, String markerStart);

    void setMask(View view, String mask);

    void setMatrix(View view, ReadableArray matrix);

    void setName(View view, String name);

    void setPointerEvents(View view, String pointerEvents);

    void setResponsible(View view, boolean responsible);
}
