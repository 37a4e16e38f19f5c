// Stand-in for Reanimated's NativeProxy: only the members this project calls.
package com.swmansion.reanimated;

import com.facebook.react.bridge.JavaOnlyMap;

import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;

public class NativeProxy {
    // The latest UI props sent for each view tag.
    public final Map<Integer, JavaOnlyMap> viewProps = new HashMap<>();

    // Updates a view's UI props synchronously.
    public static Object b(NativeProxy proxy, Integer viewTag, JavaOnlyMap props) {
        proxy.viewProps.put(viewTag, props);
        return Unit.INSTANCE;
    }
}
